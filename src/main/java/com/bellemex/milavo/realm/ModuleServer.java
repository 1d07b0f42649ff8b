/*
 * Declares the Realm schema module listing twelve model classes. A Realm configuration built with
 * this module stores only these classes, so a new RealmObject type stays out of that Realm until
 * it is added here.
 */
package com.bellemex.milavo.realm;

import com.bellemex.milavo.realm.data.RmCarInfo;
import com.bellemex.milavo.realm.data.RmCard;
import com.bellemex.milavo.realm.data.RmCardUser;
import com.bellemex.milavo.realm.data.RmCareItem;
import com.bellemex.milavo.realm.data.RmGasStation;
import com.bellemex.milavo.realm.data.RmHanaCardUser;
import com.bellemex.milavo.realm.data.RmHtml;
import com.bellemex.milavo.realm.data.RmImage;
import com.bellemex.milavo.realm.data.RmSettings;
import com.bellemex.milavo.realm.data.RmStandard;
import com.bellemex.milavo.realm.data.RmTodo;
import com.bellemex.milavo.realm.data.RmVehicleDetail;

import io.realm.annotations.RealmModule;

/**
 * Each entry must be a RealmObject subclass, and order in the array does not matter. Removing an
 * entry changes the schema seen by any Realm opened with this module.
 */
@RealmModule(
        classes = {
                RmTodo.class
                , RmStandard.class
                , RmCareItem.class
                , RmVehicleDetail.class
                , RmGasStation.class
                , RmCard.class
                , RmCardUser.class
                , RmHanaCardUser.class
                , RmHtml.class
                , RmSettings.class
                , RmImage.class
                , RmCarInfo.class
        })
public class ModuleServer {
}
