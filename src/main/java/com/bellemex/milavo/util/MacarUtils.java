/*
 * Keeps one process-wide record of the user's current car and derives from it the values other
 * screens ask for: ids, units, model names, brand logo and colour, tags and URL parameters. The
 * current car is cached in a field, and its object id is kept in Prefs; macar() reloads it from
 * the local Realm store when the cache is empty, so most methods reach the car through macar().
 * The class also drives car-related flows: a car-selection dialog, a grade (detailed model)
 * picker, adding a car and generating its maintenance types, and deleting its local or public
 * data. The server-backed flows are callback chains that walk the standard vehicle tree by depth,
 * and most of them re-issue the same request from auth().
 */
package com.bellemex.milavo.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.mycar.CarNumberRegistrationGuideFragment;
import com.bellemex.milavo.activity.mycar.MibevikCarInfoActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmStandard;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.realm.helper.RealmMacarHelper;
import com.bellemex.milavo.realm.helper.RealmNotifyHelper;
import com.bellemex.milavo.realm.helper.RealmObjectCallback;
import com.bellemex.milavo.realm.helper.RealmStandardHelper;
import com.bellemex.milavo.realm.helper.RealmTypeHelper;
import com.bellemex.milavo.remote.RcStartMessagesInfo;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.data.McVehicleDetail;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerDataCallback;
import com.bellemex.milavo.server.helper.ServerMacarCallback;
import com.bellemex.milavo.server.helper.ServerPublicDataCallback;
import com.bellemex.milavo.server.helper.ServerReportCallback;
import com.bellemex.milavo.server.helper.ServerStandardCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.UIActionInterface;
import com.bellemex.milavo.ui.component.CheckableItemView;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.bellemex.milavo.util.enums.DiaryOrigin;
import com.bellemex.milavo.util.enums.LinkedCardType;
import com.bellemex.milavo.util.enums.MacarFuel;
import com.bellemex.milavo.util.enums.MacarType;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.enums.PointCardType;
import com.bellemex.milavo.util.event.MacarEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

import kr.co.mibevik.core.ui.ContextExtensionKt;
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputActivity;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.json.JSONObject;

/**
 * Reached through shared(). Its only instance state is mMacar, so every caller that uses shared()
 * sees the same current car.
 */
public class MacarUtils {
    /**
     * Created lazily by shared() on first use and kept for the life of the process.
     */
    private static MacarUtils instance;
    /**
     * Cached current car. It is null until setMacar or macar() fills it. An oid of "0" marks the
     * placeholder car, which macar() does not treat as a cached value.
     */
    private DbMacar mMacar = null;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static MacarUtils shared() {
        if (instance == null) {
            instance = new MacarUtils();
        }
        return instance;
    }

    /**
     * Makes a car current. A non-null car also writes its oid under macar_id, which macar() reads
     * to restore the selection after a restart. It also writes a tracking model name. Passing null
     * clears only the cache and leaves both Prefs values, so the next macar() call reloads the
     * previously saved car.
     */
    public void setMacar(DbMacar macar) {
        if (macar != null) {
            Prefs.putString("macar_id", macar.oid);

            // plus grade name if exist
            String modelNameForTracking = macar.name;
            // The grade is appended only when it is non-empty. For example, name "Alpha" with
            // grade "Premium" is stored as "Alpha_Premium", and with no grade it is stored as just
            // "Alpha".
            if (!TextUtils.isEmpty(macar.grade()))
                modelNameForTracking += "_" + macar.grade();
            Prefs.putString("macar_car_model", modelNameForTracking);
        }
        mMacar = macar;

        //User property 설정
        TrackingUtils.setAnalyticsUserPropertiesForMacar(FirebaseAnalytics.getInstance(MilavoUtils.currentContext()));
    }

    /**
     * Resolves the current car in this order: the cached car when its oid is not "0"; then the
     * Realm car whose oid is saved in Prefs; then the first car from getAllMacars(0); and finally
     * a new DbMacar with oid "0". A car found in Realm goes through setMacar, which caches it and
     * saves its oid again, so later calls return straight from the field. The result is never
     * null.
     */
    public DbMacar macar() {
        if (mMacar != null && !mMacar.oid.equals("0"))
            return mMacar;

        // The default "0" stands for "nothing saved", so the direct lookup is skipped and the
        // first-car fallback is used.
        String oid = Prefs.getString("macar_id", "0");

        DbMacar macar = null;
        RealmMacarHelper realmHelper = RealmAs.macar();
        if (!oid.equals("0"))
            macar = realmHelper.getMacar(oid);

        // Covers both a missing Prefs entry and a saved oid whose car has since been deleted.
        if (macar == null) {
            List<DbMacar> macars = realmHelper.getAllMacars(0);
            if (!ObjectUtils.isEmpty(macars)) macar = macars.get(0);
        }

        // The helper is closed before setMacar runs, on both the found and the not-found path.
        realmHelper.close();

        if (macar != null) {
            setMacar(macar);
            return mMacar;
        }

        // This placeholder is not cached, so with no cars stored every call queries Realm again.
        // Callers detect it through oid "0" (see isActiveCar) rather than through a null check.
        macar = new DbMacar();
        macar.oid = "0";
        return macar;
    }

    /**
     * Scans every local car for a matching server id (sid) and returns the first match, or null
     * when there is none. Unlike macar(), it does not change the current car or write to Prefs.
     */
    public DbMacar macar(long id) {
        RealmMacarHelper realmHelper = RealmAs.macar();
        List<DbMacar> macars = realmHelper.getAllMacars(0);
        DbMacar findMacar = null;
        for (DbMacar macar : macars) {
            if (macar.sid == id) {
                findMacar = macar;
                break;
            }
        }
        realmHelper.close();
        return findMacar;
    }

    /**
     * This accessor and the ones after it each go through macar(). On a device with no cars they
     * report the placeholder's values; for example, id() returns "0".
     */
    public String id() {
        return macar().oid;
    }

    public long serverId() {
        return macar().sid;
    }

    public int staple() {
        return macar().staple;
    }

    public String distanceUnit() {
        return macar().distanceUnit();
    }

    public String fuelUnit() {
        return macar().fuelUnit();
    }

    public String efficiencyUnit() {
        return macar().efficiencyUnit();
    }

    /**
     * Uses the same name_grade format that setMacar stores for tracking. The repeated macar()
     * calls all return the cached car once it is set.
     */
    public String model() {
        String model = macar().name;
        if (!TextUtils.isEmpty(macar().grade())) model += "_" + macar().grade();
        return model;
    }

    /**
     * Uses a fixed fallback label, shown in the source, in place of names that are too long.
     */
    public String model(int lengthLimit) {
        return model(lengthLimit, "내 차");
    }

    /**
     * Returns the bare name without the grade. For example, lengthLimit 5 with the name
     * "Roadster9" (9 characters) returns replace. A lengthLimit of 0 or less turns the check off.
     */
    public String model(int lengthLimit, String replace) {
        String model = macar().name;
        if (lengthLimit > 0 && model.length() > lengthLimit) {
            model = replace;
        }
        return model;
    }

    /**
     * Reads the parent model name cached under macar_standard_parent_model_<standardId>.
     * getParentModel writes that key when it reaches a depth-3 node. Until the key exists, the
     * car's own name is returned.
     */
    public String parentModel() {
        String modelKey = "macar_standard_parent_model_" + macar().standardId;
        return Prefs.getString(modelKey, macar().name);
    }

    /**
     * Builds a social tag for the car's family model from the local standard tree. With a
     * standardId, it uses the grade's parent name. If getParent is null, it loads the node at
     * getParentId and uses that node's parent name, or else that node's own name. When there is no
     * standardId, or those lookups find nothing, it searches all vehicles by name. If nothing
     * matches, the tag of the car's own name is returned.
     */
    public String matchedCar() {
        String matchedCar = SocialUtils.makeTag(macar().name);

        RealmStandardHelper realmHelper = RealmAs.standard();
        if (macar().standardId != 0) {
            DLog.d(MilavoUtils.currentContext(), "matchedCar(standardId) standardId = " + macar().standardId);
            RmStandard grade = realmHelper.getStandard(macar().standardId);
            if (grade != null) {
                if (grade.getParent(realmHelper) != null) {
                    matchedCar = SocialUtils.makeTag(grade.getParent(realmHelper).getName());
                    DLog.d(MilavoUtils.currentContext(), "matchedCar(standardId) grade.parent.name = " + matchedCar);
                    // Each early return closes the helper itself, because the shared close further
                    // down is skipped on these paths.
                    realmHelper.close();
                    return matchedCar;
                } else {
                    RmStandard model = realmHelper.getStandard(grade.getParentId());
                    if (model != null) {
                        matchedCar = SocialUtils.makeTag(model.getName());
                        DLog.d(MilavoUtils.currentContext(), "matchedCar(standardId) model.name = " + matchedCar);

                        if (model.getParent(realmHelper) != null) {
                            matchedCar = SocialUtils.makeTag(model.getParent(realmHelper).getName());
                            DLog.d(MilavoUtils.currentContext(), "matchedCar(standardId) model.parent.name = " + matchedCar);
                        }
                        realmHelper.close();
                        return matchedCar;
                    }
                }
            }
        }

        // Name-based fallback. It is reached when standardId is 0 or when the id lookups above did
        // not return.
        List<RmStandard> cars = realmHelper.getAllVehicles();
        if (cars != null) {
            DLog.d(MilavoUtils.currentContext(), "matchedCar(name) name = " + macar().name);
            for (RmStandard realmCar : cars) {
                // Only depth-4 nodes whose name equals the car name qualify. The first one whose
                // parent resolves, either as an object or by parent id, sets the tag and ends the
                // loop.
                if (!realmCar.getDepth().equals("4") || (!realmCar.getName().equals(macar().name))) continue;

                if (realmCar.getParent(realmHelper) != null) {
                    matchedCar = SocialUtils.makeTag(realmCar.getParent(realmHelper).getName());
                    DLog.d(MilavoUtils.currentContext(), "matchedCar(name) model.parent.name = " + matchedCar);
                    break;
                } else {
                    RmStandard car = realmHelper.getStandard(realmCar.getParentId());
                    if (car != null) {
                        matchedCar = SocialUtils.makeTag(car.getName());
                        DLog.d(MilavoUtils.currentContext(), "matchedCar(name) car.name = " + matchedCar);
                        break;
                    }
                }
            }
        }
        realmHelper.close();

        // Returns an empty string rather than null if makeTag produced null.
        return matchedCar == null ? "" : matchedCar;
    }

    public MacarFuel fuelType() {
        return MacarFuel.fuel(staple());
    }

    /**
     * Takes the app-wide decimal setting, but gives EV cars at least one decimal place. For
     * example, decimalPlace 0 on an EV car yields 1, and decimalPlace 2 stays 2 for any car.
     */
    public int costDecimal() {
        int costDecimal = MilavoUtils.decimalPlace();
        if (costDecimal == 0 && shared().macar().isEvType()) costDecimal = 1;
        return costDecimal;
    }

    /**
     * Appends brand, model and parentModel as query parameters, with nulls replaced by notNull.
     * The values are joined into "key=value" strings here without any encoding.
     */
    public String urlAddingMacarParams(String url) {
        String brand = MilavoString.notNull(macar().company);
        String model = MilavoString.notNull(macar().name);
        String parentModel = MilavoString.notNull(parentModel());

        return HttpUtils.urlAddingParams(url, "brand=" + brand, "model=" + model, "parentModel=" + parentModel);
    }

    /**
     * Fills a "{...}" placeholder in carName with a car name that fits in postCount characters.
     * The car's own name is tried first, then the parent model name; if neither fits, only the
     * braces are removed. For example, "For {x} owners" with postCount 6 and name "Rover" gives
     * "For Rover owners", and with both names longer than 6 it gives "For x owners".
     */
    public String substitution(int postCount, String carName) {
        String text = MilavoString.notNull(carName);
        if (text.contains("{") && text.contains("}")) {
            String substitution = shared().macar().name;
            if (substitution.length() > postCount) {
                substitution = shared().parentModel();
            }

            if (substitution.length() > postCount) {
                text = text.replace("{", "").replace("}", "");
            } else {
                // Keeps the text before the first "{" and the segment after the first "}", up to
                // any further "}" (the -1 limit keeps a trailing empty segment). The substitution
                // goes between them.
                text = text.split("\\{")[0] + substitution + text.split("\\}", -1)[1];
            }
        }
        // The result is trimmed on every path, including when there is no placeholder.
        return text.trim();
    }

    /**
     * False only when even the Realm fallback in macar() yields the "0" placeholder.
     */
    public boolean isActiveCar() {
        return !id().equals("0");
    }

    /**
     * True when Realm reports stored cars while macar() still resolves to the "0" placeholder.
     */
    public boolean isInvalidStatus() {
        return (carCount() > 0 && !isActiveCar());
    }

    /**
     * A null compare counts as different. Company and name are compared exactly; only the compare
     * side has its nulls replaced by notNull before the comparison.
     */
    public boolean isDifferentBrandOrModel(DbMacar compare) {
        if (compare == null) return true;

        String companyCompare = MilavoString.notNull(compare.company);
        String nameCompare = MilavoString.notNull(compare.name);

        return !companyCompare.equals(macar().company) || !nameCompare.equals(macar().name);
    }

    /**
     * The helper is obtained through closeAfter() here instead of being closed by a separate call.
     */
    public int carCount() {
        RealmMacarHelper macarHelper = RealmAs.macar();
        return macarHelper.closeAfter().getCount();
    }

    public List<DbMacar> carList() {
        RealmMacarHelper macarHelper = RealmAs.macar();
        return macarHelper.closeAfter().getAllMacars(0);
    }

    /**
     * Uses the same pref key that showSelectMacar falls back to for origins without a
     * card-specific key.
     */
    public DbMacar selectedCarForDetect() {
        return selectedCar("autoinput_selected_detect_macar");
    }

    public DbMacar selectedCarForPointCard(PointCardType pointCardType) {
        String prefKey = pointCardType.prefKeyAutoInputSelectedMacarId();
        return selectedCar(prefKey);
    }

    public DbMacar selectedCarForLinkedCard(LinkedCardType linkedCardType) {
        String prefKey = linkedCardType.prefKeyAutoInputSelectedMacarId();
        return selectedCar(prefKey);
    }

    /**
     * With exactly one car, that car is the answer: its id is written under prefKey and the
     * current car is returned. Otherwise it returns the car whose id was saved under prefKey, or
     * null when the saved value is "0".
     */
    public DbMacar selectedCar(String prefKey) {
        if (carCount() == 1) {
            Prefs.putString(prefKey, id());
            return macar();
        }

        String selectedId = Prefs.getString(prefKey, "0"); // 기록에서 선택한 차량의 id값
        if (selectedId.equals("0"))
            return null;

        // The saved value is first tried as an object id. If that finds nothing, it is retried
        // through the getMacar overload that takes the value parsed as a long.
        DbMacar car = RealmAs.macar().closeAfter().getMacar(selectedId);
        if (car == null) car = RealmAs.macar().closeAfter().getMacar(ParseUtils.parseLong(selectedId));
        return car;
    }

    /**
     * Merges the grade's spec fields into the car only when the grade is the car's own standard
     * and carries a detail; otherwise the car is returned unchanged. Saving to Realm and uploading
     * run asynchronously after this method returns, and the returned car already holds the merged
     * values. The helper is closed in both the success and the failure callback.
     */
    public DbMacar setVehicleDetail(DbMacar macar, McStandard grade) {
        if (grade.getServerId() == macar.standardId && grade.getVehicleDetail() != null) {
            macar = setMacarFromVehicleDetail(macar, grade.getVehicleDetail());
            RealmMacarHelper macarHelper = RealmAs.macar();
            macarHelper.objectIdsClear().updateMacar(macar, new RealmObjectCallback() {
                @Override
                public void success(List<String> oids) {
                    Server.data().update(MacarUtils.this.macar());
                    macarHelper.close();
                }

                @Override
                public void failed(String errorMessage) {
                    macarHelper.close();
                }
            });
        }
        return macar;
    }

    /**
     * A numeric field (tank, cc or kpl) is overwritten only when the parsed value is non-zero. For
     * example, fuelCapacity "55" sets tank to 55.0, while a value that parses to 0 leaves tank as
     * it was. The car is modified in place and also returned.
     */
    public DbMacar setMacarFromVehicleDetail(DbMacar macar, final McVehicleDetail detail) {
        double dbl;
        dbl = ParseUtils.parseDouble(detail.getFuelCapacity());
        if (dbl != 0) macar.tank = dbl;
        dbl = ParseUtils.parseDouble(detail.getDisplacement());
        if (dbl != 0) macar.cc = dbl;
        dbl = ParseUtils.parseDouble(detail.getFuelEconomy());
        if (dbl != 0) macar.kpl = dbl;
        // notNull's second argument is the value used when the detail has no front tire size.
        macar.tire_f = MilavoString.notNull(detail.getTireFront(), macar.tire_f);
        macar.tire_r = MilavoString.notNull(detail.getTireRear(), macar.tire_f);
        return macar;
    }

    /**
     * Returns the whole standard node for serverId, converted to McStandard with the same helper.
     * Returns null when the node is not stored locally.
     */
    public McStandard getVehicleDetail(long serverId) {
        McStandard standard = null;
        RealmStandardHelper standardHelper = RealmAs.standard();
        RmStandard realmStandard = standardHelper.getStandard(serverId);
        if (realmStandard != null) standard = RealmConvertUtils.convert(realmStandard, standardHelper);
        standardHelper.close();
        return standard;
    }

    public Drawable brandLogo(RealmStandardHelper standardHelper, String dpi) {
        return brandLogo(standardHelper, macar(), dpi);
    }

    /**
     * The icon name is built as prefix + icon + dpi. The prefix depends on the car's type. The
     * brand node is looked up by company name under the standard id type + CAR.standardId().
     */
    public Drawable brandLogo(RealmStandardHelper standardHelper, DbMacar macar, String dpi) {
        Drawable brandLogo = null;
        // A null car gets the default icon of the car type.
        if (macar == null) {
            brandLogo = ImageUtils.drawable(MacarType.CAR.iconPrefix() + "default" + dpi);
            return brandLogo;
        }

        String prefix = MacarType.iconPrefix(macar.type);
        String suffix = dpi;

        McStandard company_grade = standardHelper.getStandardAsPojo(macar.type + MacarType.CAR.standardId(), macar.company);
        if (company_grade != null)
            brandLogo = ImageUtils.drawable(prefix + company_grade.getIcon() + suffix);

        // Falls back to the type's default icon when the brand is unknown or its drawable cannot
        // be found.
        if (brandLogo == null) {
            brandLogo = ImageUtils.drawable(prefix + "default" + suffix);
        }
        return brandLogo;
    }

    public Drawable brandLogo(String dpi) {
        return brandLogo(macar(), dpi);
    }

    /**
     * Opens and closes its own standard helper. The helper-taking overload lets a loop, such as
     * the one in showSelectMacar, reuse one helper for many cars.
     */
    public Drawable brandLogo(DbMacar macar, String dpi) {
        RealmStandardHelper standardHelper = RealmAs.standard();
        Drawable brandLogo = brandLogo(standardHelper, macar, dpi);
        standardHelper.close();
        return brandLogo;
    }

    public String brandCode() {
        return brandCode(macar());
    }

    /**
     * Uses the same standard-id rule as brandLogo. Returns the brand node's icon name, or
     * "default" for a null car or an unknown brand.
     */
    public String brandCode(DbMacar macar) {
        if (macar == null) return "default";

        return brandCode(macar.company, macar.type + MacarType.CAR.standardId());
    }

    public String brandCode(String company, int standardId) {
        String companyIcon = "default";
        McStandard company_grade = RealmAs.standard().closeAfter().getStandardAsPojo(standardId, company);
        if (company_grade != null) companyIcon = company_grade.getIcon();

        return companyIcon;
    }

    public int brandColor() {
        return brandColor(brandCode());
    }

    /**
     * Maps a brand code, lower-cased before matching, to an opaque ARGB colour whose alpha byte is
     * 0xff. brandColor() passes brandCode(), so the keys are matched against icon names. Null and
     * unknown codes both end in the default branch, 0xff606060.
     */
    public int brandColor(String brand) {
        if (brand == null) brand = "default";

        switch (brand.toLowerCase()) {
            case "audi":
                // audi
                return 0xff525151;
            case "bmw":
                // bmw
                return 0xff555555;
            case "benz":
                // benz
                return 0xff2b2b2b;
            case "jeep":
                // jeep
                return 0xff2b2b2b;
            case "mini":
                // mini
                return 0xff2b2b2b;
            case "dodge":
                // dodge
                return 0xff2b2b2b;
            case "lexus":
                // lexus
                return 0xff2b2b2b;
            case "porsche":
                // Porsche
                return 0xff2b4762;
            case "lamborghini":
                // lamborghini
                return 0xff2b2b2b;
            case "landrover":
                // landrover
                return 0xff4a5054;
            case "hyundai":
                // hyundai
                return 0xff43596a;
            case "honda":
                // honda
                return 0xffab2a39;
            case "nissan":
                // nissan
                return 0xffa82041;
            case "toyota":
                // toyota
                return 0xff2b2b2b;
            case "daihatsu":
                return 0xff2b2b2b;
            case "tesla":
                return 0xff2b2b2b;
            case "kia":
                // kia
                return 0xff4e4646;
            case "ssangyong":
                // ssangyong
                return 0xff2a3e62;
            case "chrysler":
                // chrysler
                return 0xff2b2b2b;
            case "renault_samsung":
                // renault
                return 0xff353840;
            case "renault_group":
                // renault
                return 0xff353840;
            case "peugeot":
                // peugeot
                return 0xff324056;
            case "volvo":
                // volvo
                return 0xff45495b;
            case "volkswagen":
                // volkswagen
                return 0xff323d43;
            case "chevrolet":
                // chevrolet
                return 0xff696964;
            case "ford":
                // ford
                return 0xff1b394e;
            case "cadillac":
                // cadillac
                return 0xff2b2b2b;
            case "fiat":
                // fiat
                return 0xff524242;
            case "suzuki":
                // suzuki
                return 0xff08364d;
            case "harleydavidson":
                // harleydavidson
                return 0xff3e4e65;
            case "indian":
                // indian
                return 0xff81353c;
            case "daelim":
                // daelim
                return 0xff284868;
            default:
                return 0xff606060;
        }
    }

    /**
     * The logo is resolved even when imageView is null; only the assignment is skipped.
     */
    public void setBrandLogoInto(RealmStandardHelper standardHelper, DbMacar macar, ImageView imageView, String dpi) {
        Drawable brandLogo = brandLogo(standardHelper, macar, dpi);
        if (imageView != null)
            imageView.setImageDrawable(brandLogo);
    }

    public void setBrandLogoInto(DbMacar macar, ImageView imageView, String dpi) {
        RealmStandardHelper standardHelper = RealmAs.standard();
        setBrandLogoInto(standardHelper, macar, imageView, dpi);
        standardHelper.close();
    }

    /**
     * Loads <prefix><company>_<name>.png from the web image path. If that load fails, it falls
     * back to default.png under the same prefix.
     */
    public void setPreviewImage(DbMacar macar, ImageView imageView) {
        String prefix = getPreviewImagePrefix(macar);
        String suffix = ".png";
        ImageUtils.loadDrawable(prefix + getCompanyAndName(macar) + suffix).error(ImageUtils.loadDrawable(prefix + "default" + suffix)).into(imageView);
    }

    public String getPreviewImagePrefix(DbMacar macar) {
        // Bikes and other vehicles use separate image folders. The path is turned into a full URL
        // by SessionUtils.homepageUrl.
        String path = "/resources/images/car/img_report_" + (macar.isBike() ? "bike" : "car") + "_top_";
        return SessionUtils.homepageUrl(path);
    }

    public String getCompanyAndName(DbMacar macar) {
        // Slashes are removed from the name so it fits in a single path segment. For example,
        // company "acme" with name "S/X" gives "acme_SX".
        return macar.company + "_" + macar.name.replace("/", "");
    }

    /**
     * Moves one step up the locally stored tree. It returns the parent id of the given standard,
     * or the id itself when that standard is not stored.
     */
    public long getMatchedCarModelId(long macarStandardId) {
        long carModelId = macarStandardId;

        RealmStandardHelper realmHelper = RealmAs.standard();
        RmStandard current = realmHelper.getStandard(carModelId);
        if (current != null) {
            carModelId = current.getParentId();
        }
        realmHelper.close();

        return carModelId;
    }

    public void showMacarProfile(Context context) {
        // Clears the new-label flag for the current car's server id before the profile opens.
        Prefs.putBoolean("macar_profile_display_new_label_" + shared().serverId(), false);

        TrackingUtils.From.eventAction("Profile", "Main");
        showMacarProfile(context, new Intent());
    }

    public void showMacarProfile(Context context, Intent payload) {
        // Request code 101 is also used by launchAddMacar. The current car's oid is passed as the
        // "id" extra on the caller's payload.
        ActivityUtils.start(MibevikCarInfoActivity.class, context, 101, payload.putExtra("id", shared().id()));
    }

    public void showSelectMacar(Context context, String addMessage, String positiveMessage, String negativeMessage, PositiveNeutralNegativeInterface callback, String from) {
        DLog.d(context, "showSelectMacar() start...");
        showSelectMacar(context, addMessage, positiveMessage, negativeMessage, callback, from, 0);
    }

    /**
     * Works in two phases selected by step. While step is below 1, it makes sure brand data exists
     * locally and downloads it when it is missing, then re-enters with step + 1. A failed download
     * jumps to step 2, and auth() retries the same step. From step 1 onward, it builds and shows
     * the picker. A null addMessage makes the dialog addable: a pick switches the current car and
     * an add-car row is shown.
     */
    public void showSelectMacar(Context context, String addMessage, String positiveMessage, String negativeMessage, PositiveNeutralNegativeInterface callback, String from, int step) {
        MilavoUtils.currentContext(context);

        // 서버에서 차량 관련 데이터를 읽어오는 과정부터 진행한다.
        DLog.d(context, "showSelectMacar() check > step = " + step);

        if (step < 1) {
            // From the public overload, step is 0, so CAR is used; a negative step would pick
            // MOTORCYCLE. The existence check offsets the standard id by step in the same way.
            MacarType macarType = (step == 0 ? MacarType.CAR : MacarType.MOTORCYCLE);
            // When brands are already stored locally, the server request is skipped and the flow
            // re-enters directly with the next step.
            if (!checkExistBrands(MacarType.CAR.standardId() + step)) {
                Server.standard(new ServerStandardCallback() {
                    @Override
                    public <T> void setList(List<T> list) {
                        DLog.d(context, "showSelectMacar() received > step = " + step);
                        MacarUtils.this.showSelectMacar(context, addMessage, positiveMessage, negativeMessage, callback, from, step + 1);
                    }

                    @Override
                    public void failed(String failedOperation) {
                        DLog.d(context, "showSelectMacar() failed > step = " + step);
                        MacarUtils.this.showSelectMacar(context, addMessage, positiveMessage, negativeMessage, callback, from, 2);
                    }

                    @Override
                    public void auth() {
                        MacarUtils.this.showSelectMacar(context, addMessage, positiveMessage, negativeMessage, callback, from, step);
                    }
                }).getBrands(macarType.name());
                return;
            } else {
                showSelectMacar(context, addMessage, positiveMessage, negativeMessage, callback, from, step + 1);
                return;
            }
        }

        DLog.d(context, "showSelectMacar() show!!!");
        // The car list is read only after the brand data is in place.
        List<DbMacar> carList = RealmAs.macar().closeAfter().getAllMacars(0);

        // Three modes come from these two flags. addable switches the current car. saveDetect (a
        // confirm button with addMessage set) uses a checkbox plus confirmation. In the remaining
        // mode, a tap only saves the choice under the origin's key.
        boolean addable = addMessage == null;
        boolean saveDetect = positiveMessage != null && !addable;

        // Footer checkbox. When it is checked at confirmation, the pick is saved under
        // selectedSettingKey and future calls skip the dialog.
        final CheckableItemView footerView = new CheckableItemView(context, "", null);
        footerView.addItem(false, "항상 이 차량에 기록", null);

        // The pref key depends on substrings of from. Each card origin has its own key, and every
        // other origin shares the detection key read by selectedCarForDetect.
        String selectedSettingKey;
        if (from.contains("GsPointCard"))
            selectedSettingKey = PointCardType.GS.prefKeyAutoInputSelectedMacarId();
        else if (from.contains("HdPointCard"))
            selectedSettingKey = PointCardType.HD.prefKeyAutoInputSelectedMacarId();
        else if (from.contains("HanaCard"))
            selectedSettingKey = LinkedCardType.HANA.prefKeyAutoInputSelectedMacarId();
        else
            selectedSettingKey = "autoinput_selected_detect_macar";

        // No stored cars: show a toast and report neutral. A single car outside addable mode
        // becomes current without any dialog.
        if (ObjectUtils.isEmpty(carList)) {
            MessageUtils.popupToast("등록된 차량이 없습니다.");
            if (callback != null)
                callback.neutral();
        } else if (carList.size() == 1 && !addable) {
            setMacar(carList.get(0));
            if (callback != null)
                callback.positive();
        } else {
            // In saveDetect mode, a previously saved detection choice makes that car current and
            // skips the dialog entirely.
            if (saveDetect) {
                DbMacar selectedMacar = selectedCarForDetect();
                if (selectedMacar != null) {
                    setMacar(selectedMacar);
                    if (callback != null)
                        callback.positive();
                    return;
                }
            }

            List<DbMacar> carAdapterList = new ArrayList<>();
            // For an origin containing "Sms", EV-type cars are left out of the list.
            if (from.contains("Sms")) {
                for (DbMacar macar : carList) {
                    if (!macar.isEvType()) {
                        carAdapterList.add(macar);
                    }
                }
            } else {
                carAdapterList.addAll(carList);
            }

            // The event name is "showList" when more than one car exists, and "show" otherwise.
            TrackingUtils.MyCar.eventAction("show" + (carCount() > 1 ? "List" : ""), from);

            // Parallel arrays indexed like carAdapterList. They are filled before the add-car row
            // is appended, so names.length counts only real cars, and position names.length is the
            // add row.
            String[] names = new String[carAdapterList.size()];
            String[] models = new String[carAdapterList.size()];
            int[] newscounts = new int[carAdapterList.size()];
            Drawable[] logos = new Drawable[carAdapterList.size()];
            String[] macarIdArr = new String[carAdapterList.size()];
            String[] companyArr = new String[carAdapterList.size()];
            String[] macarServerArr = new String[carAdapterList.size()];

            RealmNotifyHelper notiHelper = RealmAs.noti();
            RealmStandardHelper standardHelper = RealmAs.standard();
            int count = 0;
            for (DbMacar car : carAdapterList) {

                names[count] = car.nick();
                models[count] = car.name;
                logos[count] = brandLogo(standardHelper, car, "");

                // Unread notification counts are computed only in addable mode, where the badge is
                // shown.
                if (addable) {
                    int newscount = notiHelper.getNotifyCount(car.oid, "");
                    newscounts[count] = newscount;
                }

                macarIdArr[count] = car.oid;
                companyArr[count] = car.company;
                macarServerArr[count] = String.valueOf(car.sid);
                count++;
            }

            standardHelper.close();
            notiHelper.close();

            // Sentinel row for adding a car. The adapter and the item callback recognise it only
            // by position == names.length, never by its content.
            if (addable) carAdapterList.add(new DbMacar());

            final List<DbMacar> macarList = carAdapterList;
            // The adapter reads the arrays captured above instead of querying each DbMacar again
            // while binding rows.
            final ArrayAdapter<DbMacar> adapterList = new ArrayAdapter<DbMacar>(MilavoUtils.currentContext(), R.layout.listitem_car_select, carAdapterList) {
                class ViewHolder {
                    TextView nickLabel;
                    TextView modelLabel;
                    ImageView logoImageView;
                    ImageView connectedIcon;
                    TextView notifyCountLabel;
                    CheckBox selectCarCheck;

                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    DLog.d("MacarUtils", "adpaterList getView() position : " + position);

                    ViewHolder viewHolder;
                    // Standard view-holder reuse: views are looked up once per inflated row and
                    // kept in its tag.
                    if (convertView == null) {
                        viewHolder = new ViewHolder();
                        convertView = View.inflate(MilavoUtils.currentContext(), R.layout.listitem_car_select, null);
                        viewHolder.nickLabel = (TextView) convertView.findViewById(R.id.nick_label);
                        viewHolder.modelLabel = (TextView) convertView.findViewById(R.id.model_label);
                        viewHolder.logoImageView = (ImageView) convertView.findViewById(R.id.logo_image);
                        viewHolder.connectedIcon = (ImageView) convertView.findViewById(R.id.connected_icon);
                        viewHolder.notifyCountLabel = (TextView) convertView.findViewById(R.id.newscount_label);
                        viewHolder.selectCarCheck = (CheckBox) convertView.findViewById(R.id.select_check);
                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (ViewHolder) convertView.getTag();
                    }

                    viewHolder.notifyCountLabel.setScaleX(0.8f);
                    viewHolder.notifyCountLabel.setScaleY(0.8f);

                    // Outside addable mode, positions past the real cars are clamped to the last
                    // car.
                    if (position >= names.length && !addable)
                        position = names.length - 1;

                    // Reset on every bind, because a recycled row may still show another car's
                    // badge.
                    viewHolder.notifyCountLabel.setVisibility(View.GONE);

                    if (position == names.length) {
                        viewHolder.nickLabel.setVisibility(View.GONE);
                        viewHolder.modelLabel.setText("내 차 추가");
                        viewHolder.logoImageView.setImageResource(R.drawable.icon_car_add);
                        viewHolder.logoImageView.setBackgroundColor(0);
                        viewHolder.connectedIcon.setVisibility(View.GONE);

                    } else {

                        viewHolder.nickLabel.setText(names[position]);
                        viewHolder.nickLabel.setVisibility(View.VISIBLE);
                        viewHolder.modelLabel.setText(models[position]);

                        DbMacar car = macarList.get(position);
                        // 연결 차량 정보 추가
                        final ConnectedCarType carType;
                        // Reset before the connected-car check, because a recycled row may still
                        // show the icon.
                        viewHolder.connectedIcon.setVisibility(View.GONE);
                        if (ConnectedCarUtils.isAvailable(car) && ConnectedCarUtils.isConnectedCar(car) && (carType = car.connectType()) != null)
                            carType.setAutoLabel(viewHolder.connectedIcon);

                        viewHolder.logoImageView.setImageDrawable(logos[position]);
                        viewHolder.logoImageView.setBackgroundResource(R.drawable.icon_car_company);

                        if (newscounts[position] > 0 && addable) {
                            // Counts above 99 are shown as "99+".
                            viewHolder.notifyCountLabel.setText(newscounts[position] > 99 ? "99+" : "" + newscounts[position]);
                            viewHolder.notifyCountLabel.setVisibility(View.VISIBLE);
                        }

                        // The checkbox mirrors the temporary pick saved under key + "_temp". After
                        // notifyDataSetChanged, only the tapped car shows as checked.
                        if (saveDetect) {
                            String tempSaved = Prefs.getString(selectedSettingKey + "_temp", "0");

                            if (tempSaved.equals(car.oid)) {
                                viewHolder.selectCarCheck.setChecked(true);
                            } else {
                                viewHolder.selectCarCheck.setChecked(false);
                            }
                            viewHolder.selectCarCheck.setVisibility(View.VISIBLE);
                        }
                    }
                    return convertView;
                }
            };

            // The title's count uses names.length, so the add row is not counted.
            String dialogTitle = MilavoUtils.getString(R.string.dialog_title_select_car) + " (총 " + names.length + " 대)";
            MilavoDialog.Builder builder = new MilavoDialog.Builder(MilavoUtils.currentContext())
                    .title(dialogTitle)
                    .content(addMessage)
                    .callback(new MilavoButtonCallback() {

                        @Override
                        public void onPositive(MilavoDialog dialog) {
                            // Confirming needs a temporary pick; without one it shows a toast and
                            // keeps the dialog open, because autoDismiss is false. In saveDetect
                            // mode, the pick becomes current and is saved permanently only when
                            // the footer is checked. In addable mode, it becomes current.
                            // Otherwise it is only saved. The temporary key is then reset to "0".
                            String tempSaved = Prefs.getString(selectedSettingKey + "_temp", "0");

                            if (tempSaved.equals("0")) {
                                MessageUtils.showToast("차량을 선택해 주세요!");
                                return;
                            }

                            DbMacar sMacar = RealmAs.macar().closeAfter().getMacar(tempSaved);
                            if (saveDetect) {
                                if (footerView != null && footerView.isChecked())
                                    Prefs.putString(selectedSettingKey, tempSaved);

                                MacarUtils.this.setMacar(sMacar);
                            } else {
                                if (addable)
                                    MacarUtils.this.setMacar(sMacar);
                                else
                                    Prefs.putString(selectedSettingKey, tempSaved);
                            }

                            Prefs.putString(selectedSettingKey + "_temp", "0");

                            if (callback != null)
                                callback.positive();
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegative(MilavoDialog dialog) {
                            // Clears both the saved and the temporary choice. Afterwards
                            // selectedCar returns null for this key, unless only one car exists.
                            Prefs.putString(selectedSettingKey, "0");
                            Prefs.putString(selectedSettingKey + "_temp", "0");
                            if (callback != null)
                                callback.negative();
                            dialog.dismiss();
                        }

                    })
                    .adapter(adapterList, (dialog, itemView, position, text) -> {

                        // The add row starts the add-by-number flow and reports neutral instead of
                        // a selection.
                        if (addable && position >= names.length) {
                            if (position == names.length) {
                                showAddMacarForNumber(context, from);
                            }

                            if (callback != null)
                                callback.neutral();
                            dialog.dismiss();
                            return;
                        }

                        // Finds the tapped car by walking macarList to the tapped position.
                        int index = 0;
                        for (DbMacar car : macarList) {
                            if (index == position) {

                                if (saveDetect) {
                                    // saveDetect only records a temporary pick and redraws the
                                    // checkboxes; the choice is applied when the user confirms.
                                    Prefs.putString(selectedSettingKey + "_temp", car.oid);
                                    adapterList.notifyDataSetChanged();
                                } else if (addable) {
                                    TrackingUtils.MyCar.eventAction("change", from);
                                    setMacar(car);
                                } else {
                                    Prefs.putString(selectedSettingKey, car.oid);
                                }
                                break;
                            }
                            index++;
                        }

                        // saveDetect keeps the dialog open for the confirm button. The other modes
                        // finish as soon as a row is tapped.
                        if (!saveDetect) {
                            if (callback != null)
                                callback.positive();
                            dialog.dismiss();
                        }

                    }).cancelListener(dialog -> {
                        if (callback != null)
                            callback.negative();
                        dialog.dismiss();

                    }).autoDismiss(false);

            // The footer checkbox is shown only in saveDetect mode, and outside taps dismiss the
            // dialog only in addable mode.
            if (saveDetect) {
                builder.listFooter(footerView);
                footerView.show();
            } else if (addable) {
                builder.cancelable(true);
            }

            if (positiveMessage != null)
                builder.positiveText(positiveMessage);
            builder.negativeText(negativeMessage);
            builder.show();
        }
    }

    public void checkAndShowAddMacarForModel(Context context, boolean forcedInitCar, String from) {
        checkAndShowAddMacarForModel(context, forcedInitCar, from, null);
    }

    /**
     * Without forcedInitCar, it opens the car-creation link in select mode right away. With it,
     * the same link is launched from the success callback registered before withdrawAndSignUp
     * runs; the success value passed to that callback is not checked.
     */
    public void checkAndShowAddMacarForModel(Context context, boolean forcedInitCar, String from, UIActionInterface callback) {
        if (!forcedInitCar) {
            LaunchUtils.launchUrl(context, "", "macarongapp:///carcreate?mode=select", from, callback);
            return;
        }

        SignUpUtils.INSTANCE.setSuccess(success -> {
            LaunchUtils.launchUrl(context, "", "macarongapp:///carcreate?mode=select", from, callback);
            return null;
        });
        SignUpUtils.INSTANCE.withdrawAndSignUp();
    }

    /** Starts adding a car (by its number), as showAddMacarForNumber does. */
    public void showAddMacar(Context context, String from) {
        showAddMacarForNumber(context, from);
    }

    /**
     * When RcStartMessagesInfo has a "carcreate" entry, its description is used as the link.
     * Otherwise the built-in number-mode link is used.
     */
    public void showAddMacarForNumber(Context context, String from) {
        RcStartMessagesInfo rcInfo = RcStartMessagesInfo.getInfo("carcreate");
        String url = rcInfo != null ? rcInfo.getDescription() : "macarongapp:///carcreate?mode=number";
        LaunchUtils.launchUrl(context, "", url, from, null);
    }

    public void launchAddMacar(Class<?> cls, Context context, String from) {
        launchAddMacar(cls, context, from, false);
    }

    /**
     * Tracks an "add" event and starts cls with request code 101. Any exception from starting the
     * activity is logged instead of thrown.
     */
    public void launchAddMacar(Class<?> cls, Context context, String from, boolean ignorePropertyModeTracking) {
        TrackingUtils.MyCar.eventAction("add", from);
        try {
            Intent intent = new Intent().putExtra("from", from).putExtra("ignore_tracking_property_mode", ignorePropertyModeTracking);
            ActivityUtils.start(cls, context, 101, intent);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }

    public void trackingFirstFlowHome(final String emptyText) {
        trackingFirstFlowHome(emptyText, false);
    }

    /**
     * Analytics parameters come from the current car, or the "0" placeholder when there is none,
     * plus the current year and month.
     */
    public void trackingFirstFlowHome(final String emptyText, boolean isHome) {
        DbMacar currentMacar = MacarUtils.shared().macar();

        Bundle params = new Bundle();
        params.putString("car_brand", currentMacar.company);
        params.putString("car_model", currentMacar.name);
        params.putString("fuel_type", TrackingUtils.getValidFuelTypeName(currentMacar.staple));
        params.putString("signup_month", DateUtils.getNowDateYM());
        TrackingUtils.FirstFlow.eventFirstFlow(emptyText, isHome, params);
    }

    public void registerCarNumber(Context context, Intent payload) {
        // Request code 170 belongs to the car-number input screen.
        ActivityUtils.start(CarNumberInputActivity.class, context, 170, payload);
    }

    /**
     * Returns at once when the car's standardId is not above MOTORCYCLE.standardId(). Otherwise
     * findStandardParentId fetches the sibling grades. The list is filtered to the car's fuel
     * first, and if that leaves nothing while a list was received, the unfiltered grades are
     * offered. A failed fetch passes an empty list, and setGradeList then ends without showing a
     * dialog.
     */
    @SuppressWarnings("unchecked")
    public void showEditGrade(final Context context, final String from, final UIActionInterface callback) {

        if (macar().standardId <= MacarType.MOTORCYCLE.standardId()) return;

        ServerStandardCallback gradeCallback = new ServerStandardCallback() {
            @Override
            public <T> void setList(List<T> list) {
                List<McStandard> gradeList = getGradeList((List<McStandard>) list, true);

                if (ObjectUtils.isEmpty(gradeList) && list != null) {
                    List<McStandard> noFilteringList = getGradeList((List<McStandard>) list, false);
                    setGradeList(context, noFilteringList, from, callback);
                } else {
                    setGradeList(context, gradeList, from, callback);
                }
            }

            @Override
            public void failed(String failedOperation) {
                setGradeList(context, new ArrayList<>(), from, callback);
            }

            @Override
            public void auth() {
                // After re-authentication the whole lookup restarts, including the standardId
                // guard.
                MacarUtils.this.showEditGrade(context, from, callback);
            }
        };

        findStandardParentId(macar().standardId, gradeCallback);
    }

    /**
     * Runs only when the context resolves to a FragmentActivity, because the guide is a fragment
     * shown through its support fragment manager. A car that already has public data reports true
     * at once. Any other car becomes current, and the guide fragment takes over resultCallback. An
     * unknown server id does nothing, and the callback is not called.
     */
    public void showInputCarNumberGuide(final Context activityContext, final long macarServerId, final String from, final String title, String subtitle, final BooleanCallback resultCallback) {

        // "context"가 유효한 Activity일 때만 진행되도록 보장한다.
        FragmentActivity activity = ContextExtensionKt.findContext(activityContext, FragmentActivity.class);
        if (activity == null)
            return;

        DbMacar macar = MacarUtils.shared().macar(macarServerId);
        if (macar != null) {

            // 온라인 정보 또는 직접입력으로 속성 확보가 되었으면 성공으로 간주한다.
            if (PublicDataUtils.hasPublicData(macar)) {
                resultCallback.result(true);
                return;
                // 아닌 경우, 자동차 번호 가이드를 실행한다.
            } else {

                MacarUtils.shared().setMacar(macar);

                final String description = "차 번호로 필요한 정보를 가져올 수 있어요";
                final String hintText = "5초 안에 내 차 정보 가져오기";
                CarNumberRegistrationGuideFragment.showSelf(activity.getSupportFragmentManager(), from, description, hintText, title, subtitle, resultCallback);
            }
        }
    }

    /**
     * Uses the same grade lookup and fuel fallback as showEditGrade, then collects the distinct
     * front tire sizes with spaces removed. For example, "225/45 R17" and "225/45R17" collapse
     * into one entry. The order follows the HashSet, not the grade list. A failure delivers an
     * empty list, while the early return for low standard ids delivers nothing.
     */
    public void getTireSizeListOfAllGrades(final ServerStandardCallback resultCallback) {
        if (macar().standardId <= MacarType.MOTORCYCLE.standardId()) return;

        ServerStandardCallback gradeCallback = new ServerStandardCallback() {
            @Override
            public <T> void setList(List<T> list) {
                List<McStandard> gradeList = getGradeList((List<McStandard>) list, true);

                if (ObjectUtils.isEmpty(gradeList) && list != null) {
                    gradeList = getGradeList((List<McStandard>) list, false);
                }

                HashSet<String> uniqueTireFrontSet = new HashSet<>();
                for (McStandard standard : gradeList) {
                    if (standard.getVehicleDetail() != null && !TextUtils.isEmpty(standard.getVehicleDetail().getTireFront())) {
                        uniqueTireFrontSet.add(standard.getVehicleDetail().getTireFront().replace(" ", ""));
                    }
                }
                // Delivers a List<Object> of strings, built from the set's array, through the
                // untyped setList.
                resultCallback.setList(Arrays.asList(uniqueTireFrontSet.toArray()));
            }

            @Override
            public void failed(String failedOperation) {
                resultCallback.setList(new ArrayList<>());
            }

            @Override
            public void auth() {
                getTireSizeListOfAllGrades(resultCallback);
            }
        };

        findStandardParentId(macar().standardId, gradeCallback);
    }

    /**
     * Climbs the tree with one server request per level. Depths 4, 5 and 6 recurse on the parent
     * id. At depth 3, the name is stored as the parent model, which parentModel() reads later. Any
     * other depth stops without storing anything.
     */
    @Deprecated
    public void getParentModel(final long standardId) {

        if (standardId <= MacarType.MOTORCYCLE.standardId()) return;
        ServerStandardCallback standardCallback = new ServerStandardCallback() {
            @Override
            public <T> void setList(List<T> list) {
                if (ObjectUtils.isEmpty(list)) {
                    failed("EMPTY");
                    return;
                }

                McStandard standard = (McStandard) list.get(0);
                switch (standard.getDepth()) {
                    case "4":
                        getParentModel(standard.getParentId());
                        break;
                    case "5":
                        getParentModel(standard.getParentId());
                        break;
                    case "6":
                        getParentModel(standard.getParentId());
                        break;
                    case "3":
                        String name = standard.getName();
                        // The key uses the current car's standardId at the moment the depth-3
                        // reply arrives, not the id the climb started from.
                        Prefs.putString("macar_standard_parent_model_" + macar().standardId, name);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void auth() {
                getParentModel(standardId);
            }
        };

        Server.standard(standardCallback).getStandardVehicle(standardId);
    }

    /**
     * Removes the car's diaries, types and notifications by oid, and its car info by server id.
     * The car row itself is left to the caller, as checkIncompleteMacar does.
     */
    public void deleteMacarData(DbMacar macar) {
        RealmAs.diary().deleteDiaries(macar.oid).close();
        RealmAs.type().deleteTypes(macar.oid).close();
        RealmAs.noti().deleteNotifies(macar.oid).close();
        RealmAs.carInfo().deleteCarInfo(macar.sid).close();
    }

    /**
     * Once the server deletes the public vehicle info, local diaries whose origin is
     * PublicDataMaintenanceHistory are deleted, each with a matching server delete. The car is
     * then synced with a 5000L argument. The callback gets true whether that sync succeeds or
     * fails, because failed() forwards to success(). If the server rejects the delete, the
     * progress dialog is closed and false is reported.
     */
    public void deletePublicData(DbMacar macar, BooleanCallback callback) {
        ServerPublicDataCallback deleteCallback = new ServerPublicDataCallback() {
            @Override
            public void success(String okMessage) {
                RealmDiaryHelper diaryHelper = RealmAs.diary();
                List<DbDiary> diaryList = diaryHelper.getAllDiaries(macar.oid, 0);
                for (DbDiary diary : diaryList) {
                    if (DiaryOrigin.PublicDataMaintenanceHistory.name().equals(diary.origin)) {
                        diaryHelper.deleteDiary(diary);
                        Server.data().delete(diary);
                    }
                }
                diaryHelper.close();

                Server.sync(new ServerDataCallback() {
                    @Override
                    public void success(String okMessage) {

                        MessageUtils.closeProgressDialog();

                        if (callback != null) callback.result(true);
                    }

                    @Override
                    public void failed(String okMessage) {
                        success(okMessage);
                    }
                }).fetch(DbMacar.class, macar.sid, macar.oid, 5000L);
            }

            @Override
            public void failed(String errorMessage) {
                MessageUtils.closeProgressDialog();

                if (callback != null) callback.result(false);
            }

            @Override
            public void auth() {
                deletePublicData(macar, callback);
            }
        };

        Server.publicData(deleteCallback).deleteVehicleInfo(macar);
    }

    /**
     * Finds the node whose children are the grades and requests those children with
     * getStandardVehicles(parentId, 6). A depth-6 node climbs one level and asks again. A depth-5
     * node uses its parent, and a depth-4 node uses itself. For example, a depth-6 id climbs to
     * its depth-5 parent, and that parent's parent id is queried.
     */
    public void findStandardParentId(long standardId, ServerStandardCallback standardCallback) {
        ServerStandardCallback callback = new ServerStandardCallback() {
            @Override
            public <T> void setList(List<T> list) {
                if (ObjectUtils.isEmpty(list)) {
                    failed("EMPTY");
                    return;
                }

                McStandard standard = (McStandard) list.get(0);
                if (standard.getDepth().equals("6")) {
                    findStandardParentId(standard.getParentId(), standardCallback);
                    return;
                }

                // -1 marks "no parent chosen" for depths other than 4 and 5.
                long parentId = -1;
                if (standard.getDepth().equals("5")) {
                    parentId = standard.getParentId();
                } else if (standard.getDepth().equals("4")) {
                    parentId = standard.getServerId();
                }

                if (parentId != -1) {
                    Server.standard(standardCallback).getStandardVehicles(parentId, 6);
                    return;
                }

                // Fallback used for other depths, an empty reply and a failure. A car with a grade
                // queries its model id one level up, via getMatchedCarModelId; a car without one
                // queries its own standardId.
                if (!TextUtils.isEmpty(macar().grade)) {
                    Server.standard(standardCallback).getStandardVehicles(MacarUtils.shared().getMatchedCarModelId(macar().standardId), 6);
                } else {
                    Server.standard(standardCallback).getStandardVehicles(macar().standardId, 6);
                }
            }

            @Override
            public void failed(String failedOperation) {
                if (!TextUtils.isEmpty(macar().grade)) {
                    Server.standard(standardCallback).getStandardVehicles(getMatchedCarModelId(macar().standardId), 6);
                } else {
                    Server.standard(standardCallback).getStandardVehicles(macar().standardId, 6);
                }
            }

            @Override
            public void auth() {
                findStandardParentId(standardId, standardCallback);
            }
        };

        // The caller's callback is handed only to the final getStandardVehicles request, so it
        // receives the grade list and never the intermediate single-node replies.
        Server.standard(callback).getStandardVehicle(standardId);
    }

    /**
     * Runs only for a car without a grade and with a positive id. When the id points at a depth-5
     * node, the current car's standardId is replaced by that node's parent id, saved to Realm and
     * uploaded. Depth 6 climbs one level first. Other depths and empty replies change nothing.
     */
    public void updateCorrectStandardId(long standardId) {
        if (!TextUtils.isEmpty(macar().grade())) return;
        if (standardId <= 0) return;

        ServerStandardCallback standardCallback = new ServerStandardCallback() {
            @Override
            public <T> void setList(List<T> list) {
                if (ObjectUtils.isEmpty(list)) return;

                McStandard standard = (McStandard) list.get(0);
                if (standard.getDepth().equals("6")) {
                    updateCorrectStandardId(standard.getParentId());
                    return;
                }

                if (standard.getDepth().equals("5")) {
                    DbMacar macar = macar();
                    macar.standardId = standard.getParentId();
                    // db 갱신
                    RealmMacarHelper macarHelper = RealmAs.macar();
                    macarHelper.objectIdsClear().updateMacar(macar, new RealmObjectCallback() {
                        @Override
                        public void success(List<String> oids) {
                            Server.data().update(macar);
                            macarHelper.close();
                        }

                        @Override
                        public void failed(String errorMessage) {
                            macarHelper.close();
                        }
                    });
                }
            }

            @Override
            public void auth() {
                updateCorrectStandardId(standardId);
            }
        };

        Server.standard(standardCallback).getStandardVehicle(standardId);
    }

    /**
     * Sorts the grades by name in place, stores them in Realm, and shows a single-choice dialog of
     * their non-empty names. When no names remain, it tracks a no-grade event for report and
     * profile origins and returns without a dialog. The title and message change with substrings
     * of from.
     */
    public void setGradeList(Context context, List<McStandard> gradeList, String from, UIActionInterface callback) {
        // Sorting happens before the names are collected, so the dialog order matches the sorted
        // gradeList.
        Collections.sort(gradeList, (s1, s2) -> s1.getName().compareTo(s2.getName()));

        ArrayList<String> gradeNameList = new ArrayList<>();
        for (McStandard standard : gradeList) {
            if (!TextUtils.isEmpty(standard.getName()))
                gradeNameList.add(standard.getName());
        }

        // standards 재업데이트
        if (!ObjectUtils.isEmpty(gradeList)) {
            // Passes the grades to Realm with a null callback, so this step reports no result.
            RealmAs.standard().updateStandards(gradeList, null);
        }

        final String[] items = Arrays.copyOf(gradeNameList.toArray(), gradeNameList.size(), String[].class);

        if (ObjectUtils.isEmpty(items)) {
            if (from.contains("ReportBrowser") || from.contains("Profile")) {
                TrackingUtils.MyCar.eventAction("inputgrade_nograde", from);
            }
            return;
        }

        String title = "내 차 세부 모델 선택";
        String message = "세부 모델을 입력하고 " + MacarUtils.shared().macar().fillupDescription() + " 기록을 해보세요! 차종별 연비를 비교할 수 있습니다.";

        if (from.contains("StoreBrowser")) {
            title = "잠깐! 먼저 세부 모델을 선택해 주세요!";
            message = "세부 모델을 선택하면 내 차에 딱 맞는 상품을 보여드립니다.";
        } else if (from.contains("Service")) {
            title = macar().name + "\n세부 모델 선택";
            message = "세부 모델을 설정하면 내 차 모델에 맞는 서비스를 제공해 드립니다.";
        }

        TrackingUtils.MyCar.eventAction("inputgrade_show", from);

        new MilavoDialog.Builder(context).title(title).content(message).items(items).itemsCallbackSingleChoice(-1, (dialog, view, which, text) -> {

                    // which below 0 means the confirm button was pressed with nothing chosen. The
                    // dialog is rebuilt by calling setGradeList again, and false is returned.
                    if (which < 0) { // 클릭 없이 입력하기 버튼 클릭일 경우
                        setGradeList(context, gradeList, from, callback);
                        return false;
                    }

                    // The tapped text becomes the grade first. The standard at index which then
                    // replaces it with its own name and server id and copies its spec fields. If
                    // that step throws, the text-only grade is kept.
                    String selected = text.toString();
                    DbMacar macar = macar();
                    macar.grade = selected;
                    try {
                        McStandard standard = gradeList.get(which);
                        if (standard != null) {
                            macar.grade = standard.getName();
                            macar.standardId = standard.getServerId();
                            if (standard.getVehicleDetail() != null) {
                                macar = setMacarFromVehicleDetail(macar, standard.getVehicleDetail());
                            }
                        }
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }

                    // setMacar runs before the save, so the cached car and the Prefs tracking name
                    // reflect the new grade immediately. The callback receives "success:" only
                    // after the upload succeeds, and "" on a Realm or upload failure.
                    setMacar(macar);
                    RealmAs.macar().objectIdsClear().updateMacar(macar, new RealmObjectCallback() {
                        @Override
                        public void success(List<String> oids) {
                            Server.data(new ServerDataCallback() {
                                @Override
                                public void success(String okMessage) {
                                    TrackingUtils.MyCar.eventAction("inputgrade_done", from);
                                    if (callback != null) callback.action("success:");
                                }

                                @Override
                                public void failed(String errorMessage) {
                                    if (callback != null) callback.action("");
                                }
                            }).update(MacarUtils.this.macar());
                        }

                        @Override
                        public void failed(String errorMessage) {
                            MessageUtils.showToast(R.string.toast_save_failed);
                            if (callback != null) callback.action("");
                        }
                    });
                    return true;
                }).positiveText(R.string.label_button_ok).negativeText(R.string.label_button_review_later).callback(new MilavoButtonCallback() {
                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        // The "later" button only tracks the event and notifies the callback with
                        // "".
                        TrackingUtils.MyCar.eventAction("inputgrade_later", from);
                        if (callback != null) callback.action("");
                    }
                })
                .typeface().show();
    }

    /**
     * Recovers from an add-car flow that stopped part way, using two Prefs markers.
     * macar_new_adding_local names the car being added, and MacarAddingTypelist names the id whose
     * type generation is pending, with a "-" prefix after a failure. If they match once the "-" is
     * stripped, type generation runs again. Otherwise the car named by the first marker is deleted
     * locally with its data, and the marker is reset. "0" means nothing is pending.
     */
    public void checkIncompleteMacar() {
        String macarInputting = Prefs.getString("macar_new_adding_local", "0");
        if (macarInputting.equals("0")) {
        } else if (macarInputting.equals(MyPrefs.MacarAddingTypelist.getString("0").replace("-", ""))) {
            generateTypes(macarInputting.replace("-", ""));
        } else {
            DbMacar macar = RealmAs.macar().closeAfter().getMacar(macarInputting);
            if (macar != null) {
                try {
                    // The marker is reset only after both deletions finish without throwing.
                    RealmAs.macar().deleteMacar(macar).close();
                    deleteMacarData(macar);
                    Prefs.putString("macar_new_adding_local", "0");
                } catch (Exception e) {
                    DLog.logExceptionToCrashlytics(e);
                }
            }
        }

    }

    /**
     * Uploads a new car. On success, the returned string is used as the new car id: it is stored
     * as the in-progress marker and announced with actionInputDone. With autoFinish, type
     * generation starts right away; otherwise the caller continues. A null car, or a failure after
     * a five-second toast, posts actionInputFail.
     */
    public void sendNewMacar(DbMacar newMacar, boolean autoFinish) {
        if (newMacar == null) {
            onPostInputData("false", "");
        } else {
            Server.data(new ServerDataCallback() {
                @Override
                public void success(String okMessage) {
                    Prefs.putString("macar_new_adding_local", okMessage);
                    String macarId = okMessage;
                    EventUtils.post(new MacarEvent("actionInputDone", macarId));
                    if (autoFinish)
                        onPostInputData("true", macarId);
                }

                @Override
                public void failed(String errorMessage) {
                    MessageUtils.popupToast("장애가 발생했습니다.\n" + errorMessage, 5000);
                    onPostInputData("false", "");
                }

                @Override
                public void auth() {
                    sendNewMacar(newMacar, autoFinish);
                }
            }).newMacar(newMacar, autoFinish);
        }
    }

    /**
     * isnew is the string "true" or "false"; only "true" continues to type generation.
     */
    private void onPostInputData(String isnew, String currentMacarOid) {
        if (isnew.equals("true")) {
            generateTypes(currentMacarOid);
        } else {
            EventUtils.post(new MacarEvent("actionInputFail", currentMacarOid));
        }
    }

    public void generateTypes(String macarIdForAdding) {
        generateTypes(macarIdForAdding, ok -> {
        });
    }

    /**
     * Starts with a retryCount of 10. generateTypesRetry passes that count along only inside its
     * failure event.
     */
    public void generateTypes(String macarIdForAdding, BooleanCallback callback) {
        generateTypesRetry(macarIdForAdding, 10, callback);
    }

    /**
     * Marks macarIdForAdding as pending before the request, so checkIncompleteMacar can resume it
     * if the app stops. Success clears the mark and hands off to setOrder, which reports the final
     * result. Failure and auth both set a "-"-prefixed mark, post actionTodoFail with retryCount,
     * and report false. Unlike most flows here, auth() does not re-issue the request.
     */
    public void generateTypesRetry(String macarIdForAdding, int retryCount, BooleanCallback callback) {
        final BooleanCallback resultCallback = callback;
        MyPrefs.MacarAddingTypelist.putString(macarIdForAdding);
        ServerMacarCallback macarCallback = new ServerMacarCallback() {

            @Override
            public void success(String okMessage) {
                MyPrefs.MacarAddingTypelist.putString("0");
                String macarId = macarIdForAdding;
                setOrder(macarId, resultCallback);
            }

            @Override
            public void failed(String errorMessage) {
                MyPrefs.MacarAddingTypelist.putString("-" + macarIdForAdding);
                EventUtils.post(new MacarEvent("actionTodoFail", macarIdForAdding, retryCount));
                resultCallback.result(false);
            }

            @Override
            public void auth() {
                MyPrefs.MacarAddingTypelist.putString("-" + macarIdForAdding);
                EventUtils.post(new MacarEvent("actionTodoFail", macarIdForAdding, retryCount));
                resultCallback.result(false);
            }

        };

        Server.macar(macarCallback).generateTypeList(macarIdForAdding);
    }

    /**
     * Fetches the standard care items, then gives each local type of the car an order parsed from
     * MaintenanceUtils.getTypeSequence and sets its sync value to "sync". A failure runs the same
     * body through setList(null), so the ordering does not depend on the server reply. The types
     * are saved asynchronously and actionTodoDone is posted when that save finishes, but the
     * result callback fires immediately with true.
     */
    private void setOrder(String macarId, BooleanCallback callback) {
        final BooleanCallback resultCallback = callback;
        ServerStandardCallback carInfoCallback = new ServerStandardCallback() {
            @Override
            public <T> void setList(List<T> list) {
                // set order
                RealmTypeHelper typeHelper = RealmAs.type();
                List<DbType> types = typeHelper.getAllTypes(macarId, 0);
                for (DbType type : types) {
                    if (type == null) continue;
                    type.order = ParseUtils.parseLong(MaintenanceUtils.getTypeSequence(type, false, typeHelper));
                    type.sync = "sync";
                }
                MyPrefs.AppGuideMaintenanceBase.putBoolean(macarId, false);
                typeHelper.closeAfter().updateTypes(types, ok -> EventUtils.post(new MacarEvent("actionTodoDone", macarId)));

                // Also corrects the current car's standardId when it points at a depth-5 grade
                // node.
                updateCorrectStandardId(macar().standardId);
                resultCallback.result(true);
            }

            @Override
            public void failed(String failedOperation) {
                setList(null);
            }

            @Override
            public void auth() {
                setOrder(macarId, resultCallback);
            }
        };

        Server.standard(carInfoCallback).getStandardCareItems();
    }

    /**
     * Walks the view tree depth-first and rewrites each TextView's text for the current car's
     * energy type. ViewGroups are only descended into; only TextView leaves are rewritten.
     */
    public void replaceFillupDescription(View rootView) {
        if (rootView == null) return;

        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            int count = group.getChildCount();
            for (int cursor = 0; cursor < count; cursor++) {
                View child = group.getChildAt(cursor);
                replaceFillupDescription(child);
            }
        } else if (rootView instanceof TextView) {
            TextView childText = (TextView) rootView;

            // First normalises the text to refuelling wording: "kWh" becomes "L", the charging
            // word becomes the refuelling word, and the object particle after it is adjusted. A
            // charging type then swaps the wording back and adjusts its particle, and an EV type
            // also turns every "L" into "kWh".
            String viewText = childText.getText().toString().replace("kWh", "L").replace("충전", "주유").replace("주유을", "주유를");
            if (macar().isChargingType()) {
                viewText = viewText.replace("주유", "충전").replace("충전를", "충전을");
                if (macar().isEvType()) {
                    viewText = viewText.replace("L", "kWh");
                }
            }
            childText.setText(viewText);
        }
    }

    /**
     * Identifies the current car by both its object id and its server id, together with the user's
     * social id. Each value is added through JsonSafeUtils.accumulateValue.
     */
    public String makeReportRequestJson() {
        JSONObject jsonObject = new JSONObject();
        JsonSafeUtils.accumulateValue(jsonObject, "socialId", UserUtils.shared().socialId());
        JsonSafeUtils.accumulateValue(jsonObject, "macarObjectId", MacarUtils.shared().id());
        JsonSafeUtils.accumulateValue(jsonObject, "macarServerId", MacarUtils.shared().serverId());
        return jsonObject.toString();
    }

    /**
     * Requests the first report for the current car. On any reply, the same params go to
     * MilavoUtils.sendFirstReport, and each returned notification with a stub that has a subItem
     * is stored locally. The result is true on any reply and false on failure, and auth retries.
     */
    public void sendReportRequest(BooleanCallback callback) {
        final BooleanCallback resultCallback = callback;
        final String params = MacarUtils.shared().makeReportRequestJson();
        ServerReportCallback reportCallback = new ServerReportCallback() {
            @Override
            public <T> void setList(List<T> list) {
                MilavoUtils.sendFirstReport(params);
                if (!ObjectUtils.isEmpty(list)) {
                    NotiStub notiStub;
                    List<DbNotify> notifyList = (List<DbNotify>) list;
                    for (DbNotify notify : notifyList) {
                        notiStub = NotificationUtils.getNotiStub(notify);
                        if (notiStub != null) {
                            if (notiStub.subItem != null) {
                                // Type "800" notifications are stored as read, with an empty sync
                                // value.
                                if (notify.type.equals("800")) {
                                    notify.read = "read";
                                    notify.sync = "";
                                }
                                RealmAs.noti().closeAfter().updateNotify(notify, null);
                            }
                        }
                    }
                }

                resultCallback.result(true);
            }

            @Override
            public void failed(String failedOperation) {
                resultCallback.result(false);
            }

            @Override
            public void auth() {
                sendReportRequest(resultCallback);
            }
        };

        Server.report(reportCallback).getFirstReport(params);
    }

    /**
     * Flattens grade candidates from a server list, skipping every node that is not depth 5. A
     * node without children is one grade. A child with an empty name adds the parent node. A child
     * whose name contains the word for "none" adds the parent with that child's detail. Any other
     * child becomes its own entry. The fuel filter always checks the parent node. The passed
     * standards are changed in place.
     */
    public List<McStandard> getGradeList(List<McStandard> list, boolean matchingFuelType) {
        List<McStandard> gradeList = new ArrayList<>();
        if (list == null) return gradeList;

        for (McStandard standard : list) {
            if (!standard.getDepth().equals("5")) continue;
            if (standard.getChildren() == null) {
                if (checkAddingGrade(standard, matchingFuelType)) gradeList.add(standard);
            } else {

                String parentName = standard.getName();
                for (McStandard child : standard.getChildren()) {
                    if (TextUtils.isEmpty(child.getName())) {
                        if (checkAddingGrade(standard, matchingFuelType)) gradeList.add(standard);
                    } else if (child.getName().contains("없음")) {
                        standard.setVehicleDetail(child.getVehicleDetail());
                        if (checkAddingGrade(standard, matchingFuelType)) gradeList.add(standard);
                    } else {

                        if (!checkAddingGrade(standard, matchingFuelType)) continue;
                        McVehicleDetail parentDetail = standard.getVehicleDetail();
                        // For example, parent "2.0 Gas" with child "Premium" becomes "2.0 Gas
                        // Premium". The child takes the parent's parent id, so it sits where a
                        // depth-5 grade would.
                        child.setName(parentName + " " + child.getName());
                        child.setParentId(standard.getParentId());

                        McVehicleDetail childDetail = child.getVehicleDetail();
                        // Copies each empty child spec field from the parent, but only when both
                        // details exist.
                        if (childDetail != null && parentDetail != null) {
                            if (TextUtils.isEmpty(childDetail.getFuelType()))
                                childDetail.setFuelType(parentDetail.getFuelType());
                            if (TextUtils.isEmpty(childDetail.getDisplacement()))
                                childDetail.setDisplacement(parentDetail.getDisplacement());
                            if (TextUtils.isEmpty(childDetail.getFuelCapacity()))
                                childDetail.setFuelCapacity(parentDetail.getFuelCapacity());
                            if (TextUtils.isEmpty(childDetail.getFuelEconomy()))
                                childDetail.setFuelEconomy(parentDetail.getFuelEconomy());
                            if (TextUtils.isEmpty(childDetail.getTireFront()))
                                childDetail.setTireFront(parentDetail.getTireFront());
                            if (TextUtils.isEmpty(child.getVehicleDetail().getTireRear()))
                                childDetail.setTireRear(parentDetail.getTireRear());
                        }
                        gradeList.add(child);
                    }
                }
            }
        }

        return gradeList;
    }

    /**
     * Admits the grade when filtering is off, when it has no detail, or when its fuel type is
     * unrecognised. The fuels SBZ and BZ accept each other; every other fuel must equal the car's
     * staple exactly.
     */
    private boolean checkAddingGrade(McStandard standard, boolean match) {
        if (!match) return true;
        if (standard.getVehicleDetail() == null) return true;

        MacarFuel fuel = MacarFuel.fuel(standard.getVehicleDetail().getFuelType());
        if (fuel != null) {
            switch (fuel) {
                case SBZ:
                case BZ:
                    return macar().staple == MacarFuel.SBZ.staple() || macar().staple == MacarFuel.BZ.staple();
                default:
                    return macar().staple == fuel.staple();

            }
        }
        return true;
    }

    /**
     * True when Realm already holds standards under the given id. showSelectMacar uses it to skip
     * the brand download.
     */
    private boolean checkExistBrands(int standardId) {
        RealmStandardHelper standardHelper = RealmAs.standard();
        boolean existBrand = !standardHelper.getStandards(standardId).isEmpty();
        standardHelper.close();

        return existBrand;
    }

    @SuppressWarnings({"RegExpRedundantEscape", "RegExpUnnecessaryNonCapturingGroup"})
    public boolean checkValidCarNumber(String carNumber) {
        // 2~3자리 숫자 + 한글(또는 공백) 한 글자 + 4자리 숫자 + '/' 0개 이상
        Pattern patternFront = Pattern.compile("^(\\d{2}|\\d{3})[가-힣\\x20]\\d{4}/*$");
        // 한글(또는 공백) 두 글자 + 2자리 숫자 + 한글(또는 공백) 한 글자 + 4자리 숫자 + '/' 0개 이상
        Pattern patternBack = Pattern.compile("^[가-힣\\x20][가-힣\\x20]\\d{2}[가-힣\\x20]\\d{4}/*$");
        try {

            // For example, "12가3456" matches the first pattern and "서울12가3456" the second. A
            // non-match and a null input, which makes matcher throw, both end in the catch and
            // return false.
            if (patternFront.matcher(carNumber).matches() || patternBack.matcher(carNumber).matches()) return true;
            throw new Exception();
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Downloads the car by server id, makes it current, and saves it to Realm with the caller's
     * callback. getPublicInfo also requests public vehicle data for the car. A first input records
     * the car as the in-progress add marker and requests the first report; otherwise notifications
     * are refreshed. A failure reaches realmObjectCallback when one is given, and auth retries
     * with the same arguments.
     */
    public void fetchMacar(long macarServerId, boolean getPublicInfo, boolean firstInput, RealmObjectCallback realmObjectCallback) {
        Server.data(new ServerDataCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> void setList(List<T> list) {

                DbMacar macar = (DbMacar) (list.get(0));
                // The car becomes current before the Realm save finishes, so the calls that follow
                // already see it.
                shared().setMacar(macar);

                RealmAs.macar().updateMacar(macar, realmObjectCallback);

                // 차 번호 기반 정보 수신
                if (getPublicInfo) Server.publicData().getVehicleInfo(macar, false);

                if (!firstInput) {
                    LaunchUtils.refreshNotifies();
                } else {
                    Prefs.putString("macar_new_adding_local", macar.oid);
                    shared().sendReportRequest(ok -> {
                    });
                }
            }

            @Override
            public void failed(String errorMessage) {
                if (realmObjectCallback != null)
                    realmObjectCallback.failed(errorMessage);
            }

            @Override
            public void auth() {
                fetchMacar(macarServerId, getPublicInfo, firstInput, realmObjectCallback);
            }
        }).get(DbMacar.class, macarServerId);
    }
}
