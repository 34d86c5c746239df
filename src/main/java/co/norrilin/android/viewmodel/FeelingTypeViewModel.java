/*
 * Describes one feeling type by id, name and description and links it to the
 * FeelingStickerViewModel shown for it; a plain holder with no logic.
 */
package co.norrilin.android.viewmodel;

public class FeelingTypeViewModel {
	private int typeId;
	private String typeName;
	private String typeDescription;
	/**
	 * Held by reference, because setSticker does not copy it; it stays null until set.
	 */
	private FeelingStickerViewModel sticker;

	public FeelingStickerViewModel getSticker() {
		return sticker;
	}

	public void setSticker(FeelingStickerViewModel sticker) {
		this.sticker = sticker;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getTypeDescription() {
		return typeDescription;
	}

	public void setTypeDescription(String typeDescription) {
		this.typeDescription = typeDescription;
	}

}
