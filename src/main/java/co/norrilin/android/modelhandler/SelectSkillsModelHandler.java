/*
 * Searches skills, creates new skills, and splits a full skill listing into important and other
 * lists. Each network call returns an observable that delivers its converted result on the main
 * thread. toEntireSkillItem is a static mapper that can be called without an instance.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.datamodel.item.EntireSkillItem;
import co.norrilin.android.datamodel.item.SkillItem;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.EntireSkillDataModel;
import co.norrilin.android.model.datamodel.SkillDataModel;
import co.norrilin.android.model.datamodel.requestmodel.CreateSkillRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.SkillRequestModel;
import co.norrilin.android.ui.skill.SkillSelected;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The select skills model handler object.
 *
 */
public class SelectSkillsModelHandler extends BaseModelHandler {
    public SelectSkillsModelHandler(Context context) {
        super(context);
    }

    /**
     * The network call runs on io, the conversion to SkillItem runs on the computation scheduler,
     * and results are delivered on the main thread.
     */
    public Observable<ArrayList<SkillItem>> searchSkills(String query) {
        return feedProvider.searchSkills(query)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(SelectSkillsModelHandler::toSkillItems)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static ArrayList<SkillItem> toSkillItems(DataModel<ArrayList<SkillDataModel>> skillDataModels) throws Exception {
        return Happy5DataBridge.toSkillItems(skillDataModels.getData());
    }

    /**
     * Wraps the title in a SkillRequestModel inside a CreateSkillRequestModel, then maps the
     * created skill into a SkillSelected.
     */
    public Observable<SkillSelected> createSkill(String title) {
        CreateSkillRequestModel data = new CreateSkillRequestModel()
                .setSkill(new SkillRequestModel().setTitle(title));
        return feedProvider.createSkill(data)
                .subscribeOn(Schedulers.io())
                .map(SelectSkillsModelHandler::toSkillSelected)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the SkillSelected from the new skill's numeric id as text, its title, and the current
     * time in milliseconds.
     */
    private static SkillSelected toSkillSelected(DataModel<SkillDataModel> skillDataModel) throws Exception {
        return new SkillSelected(String.valueOf(skillDataModel.getData().getId()), skillDataModel.getData().getTitle(), System.currentTimeMillis());
    }

    /**
     * Copies only id and title of each skill into both lists. Empty input lists give empty,
     * non-null lists in the result.
     */
    public static EntireSkillItem toEntireSkillItem(EntireSkillDataModel entireSkillDataModel) {
        ArrayList<SkillItem> important = new ArrayList<>();
        ArrayList<SkillItem> others = new ArrayList<>();

        if (entireSkillDataModel.getImportant().size() > 0) {
            for (SkillDataModel skillDataModel : entireSkillDataModel.getImportant()) {
                important.add(new SkillItem()
                        .setId(skillDataModel.getId())
                        .setTitle(skillDataModel.getTitle()));
            }
        }

        if (entireSkillDataModel.getOthers().size() > 0) {
            for (SkillDataModel skillDataModel : entireSkillDataModel.getOthers()) {
                others.add(new SkillItem()
                        .setId(skillDataModel.getId())
                        .setTitle(skillDataModel.getTitle()));
            }
        }

        return new EntireSkillItem()
                .setImportant(important)
                .setOthers(others);
    }
}
