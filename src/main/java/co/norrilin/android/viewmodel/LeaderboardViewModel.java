/*
 * Feed item for a leaderboard that adds the top three users with their scores, a total score and
 * two context integers to BaseFeedViewModel. It only stores values; nothing here ranks users or
 * sums scores.
 */
package co.norrilin.android.viewmodel;

public class LeaderboardViewModel extends BaseFeedViewModel implements AuthoredContent, Reactable, Taggable {
	/**
	 * Each rank is a user and score pair kept in parallel fields, such as topUser with firstScore;
	 * the setters do not check that both are set.
	 */
	private UserViewModel topUser;
	private UserViewModel secondUser;
	private UserViewModel thirdUser;
	private int firstScore;
	private int secondScore;
	private int thirdScore;
	/**
	 * The leaderboard's context: 0 for most_generous, 1 for most_awesome (set in Happy5DataBridge).
	 */
	private int leaderboardContext;	
	/**
	 * Set on its own; it is not computed from the three individual scores.
	 */
	private int totalScore;
	/**
	 * A separate value from leaderboardContext; setContext writes only this field.
	 */
	private int context;
	
	public void setContext(int context) {
		this.context = context;
	}

	public int getLeaderboardContext(){
		return leaderboardContext;
	}
	
	public void setLeaderboardContext(int leaderboardContext){
		this.leaderboardContext = leaderboardContext;
	}
	
	public UserViewModel getTopUser() {
		return topUser;
	}

	public void setTopUser(UserViewModel topUser) {
		this.topUser = topUser;
	}

	public UserViewModel getSecondUser() {
		return secondUser;
	}

	public void setSecondUser(UserViewModel secondUser) {
		this.secondUser = secondUser;
	}

	public UserViewModel getThirdUser() {
		return thirdUser;
	}

	public void setThirdUser(UserViewModel thirdUser) {
		this.thirdUser = thirdUser;
	}

	public int getFirstScore() {
		return firstScore;
	}

	public void setFirstScore(int firstScore) {
		this.firstScore = firstScore;
	}

	public int getSecondScore() {
		return secondScore;
	}

	public void setSecondScore(int secondScore) {
		this.secondScore = secondScore;
	}

	public int getThirdScore() {
		return thirdScore;
	}

	public void setThirdScore(int thirdScore) {
		this.thirdScore = thirdScore;
	}

	public void setTotalScore(int totalScore){
		this.totalScore = totalScore;
	}
	
	public int getTotalScore(){
		return totalScore;
	}
}
