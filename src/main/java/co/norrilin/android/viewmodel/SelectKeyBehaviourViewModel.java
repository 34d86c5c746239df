/*
 * Holds the state of a picker screen that loads attribute values for a list of ids at a given
 * level. load fetches them through FeedProvider on an io thread and handles the result on the main
 * thread. Both the success and error paths clear the loading flag and then run the caller's
 * callback.
 */
package co.norrilin.android.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SelectKeyBehaviourViewModel extends ViewModel {

    public ObservableField<String> label;
    public ObservableField<String> hint;
    public ObservableField<String> keyword;
    public ObservableBoolean loading;
    public ArrayList<AttributeViewModel> attributes;

    private StringProvider strings;
    private ArrayList<Integer> ids;
    private Disposable subscription;

    public SelectKeyBehaviourViewModel(String label, String hint, String keyword, ArrayList<Integer> ids) {
        this.label = new ObservableField<>(label);
        this.hint = new ObservableField<>(hint);
        this.keyword = new ObservableField<>(keyword);
        this.ids = ids;
        // Starts true, so the screen shows loading until load ends either way.
        this.loading = new ObservableBoolean(true);
        this.attributes = new ArrayList<>();
        this.strings = StringProvider.getInstance();
    }

    public void load(Runnable onLoaded, Context context, int level) {

        subscription = FeedProvider.getInstance(context).getParentValues(ids, level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attributes -> onLoaded(onLoaded, attributes),
                        throwable -> onError(onLoaded, context, throwable));
    }

    private void onLoaded(Runnable onLoaded, ArrayList attributes) throws Exception {
        // Replaces the list rather than filling it, so a view holding the old list must re-read
        // attributes in the callback.
        this.attributes = attributes;
        loading.set(false);
        onLoaded.run();
    }

    private void onError(Runnable onLoaded, Context context, Throwable throwable) throws Exception {
        loading.set(false);
        throwable.printStackTrace();
        // The callback runs on failure too; attributes then keeps its previous value, the empty
        // list from the constructor on a first load. The toast appears after the callback.
        onLoaded.run();
        Toast.makeText(context, getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
    }
}
