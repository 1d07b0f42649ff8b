/*
 * Keeps one shared copy of the signed-in user's record and answers questions about that user, such
 * as id, profile fields, device ids and which login is active. Most getters go through user(),
 * which reuses the cached record only while it has a non-empty socialId and otherwise reloads the
 * first row from the user table. Login status for each provider lives in Prefs as "login"/"logout"
 * strings. resetLoginStatus, clearDB, initializeAppData and setProfilePhoto all drop the cached
 * record, so the next user() call reads the table again.
 */
package com.bellemex.milavo.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.bellemex.milavo.db.DbUser;
import com.bellemex.milavo.db.DbUserHelper;
import com.bellemex.milavo.realm.MilavoMigration;
import com.bellemex.milavo.realm.MilavoRealmBaseHelper;
import com.bellemex.milavo.realm.MilavoRealmInMemoryHelper;
import com.bellemex.milavo.util.enums.InfoProvision;
import com.pixplicity.easyprefs.library.Prefs;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

import javax.annotation.Nullable;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kr.co.mibevik.core.data.di.entrypoint.RepositoryProviderEntryPoint;
import kr.co.mibevik.core.data.repository.user.UserRepository;

@kotlin.Deprecated(message = "use kr.co.mibevik.core.data.repository.user.UserRepository")
public class UserUtils {
    /**
     * Built on the first call to shared() and reused afterwards.
     */
    private static UserUtils instance = null;

    /**
     * Cached user record; null means the next user() call must go to the database.
     */
    private DbUser mUser;

    public static UserUtils shared() {
        if (instance == null) {
            instance = new UserUtils();
        }
        return instance;
    }

    public void setUser(DbUser user) {
        mUser = user;
    }

    /**
     * The cache counts only if socialId is non-empty. Otherwise the first stored row replaces it.
     * If the table is empty, a fresh DbUser is returned but not cached, so callers never get null.
     */
    public DbUser user() {
        if (mUser != null && !TextUtils.isEmpty(mUser.socialId)) {
            return mUser;
        }

        List<DbUser> entries = db(MilavoUtils.currentContext()).getAll();
        if (!ObjectUtils.isEmpty(entries)) {
            setUser(entries.get(0));
        }

        return mUser != null ? mUser : new DbUser();
    }

    public boolean isExistUser() {
        return !TextUtils.isEmpty(socialId());
    }

    /**
     * Any exception while loading the user is logged and turned into "". isExistUser relies on
     * this, so a failed load reads as "no user".
     */
    public String socialId() {
        try {
            return user().socialId;
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }

        return "";
    }

    public String socialProvider() {
        return user().socialSigninProvider;
    }

    public String email() {
        return user().email;
    }

    public String nick() {
        return user().nick;
    }

    public String photo() {
        return user().photo;
    }

    /**
     * The name is built from sex and age. For sex 2 and age 35, the prefix is
     * "icon_person_female_0" and 35/10-1 gives 2, so the result is "icon_person_female_02". Sex 1
     * gives "male". Ages below 20 or from 60 up always use suffix 1, and ages 20–59 map to 1–4.
     * Sex 0 returns the default icon.
     */
    public String authorPhoto() {
        String photo = "icon_person_default";
        if (user().sex == 0) {
            return photo;
        }
        photo = "icon_person_" + ((shared().user().sex > 1) ? "fe" : "") + "male_0";
        int age = shared().user().age;
        if (age < 20 || age >= 60) {
            photo += 1;
        } else {
            photo += age / 10 - 1;
        }

        return photo;
    }

    /**
     * ANDROID_ID is copied into Prefs only when no id is stored yet. Later calls return the stored
     * value, not a fresh read.
     */
    public String deviceId() {
        if (TextUtils.isEmpty(Prefs.getString("app_device_id", ""))) {
            Prefs.putString(
                "app_device_id",
                Settings.Secure.getString(
                        MilavoUtils.currentContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID
                )
            );
        }

        return Prefs.getString("app_device_id", "");
    }

    /**
     * The server id is stored per user, keyed by the current socialId. An empty socialId gives the
     * bare "gcm_device_serverid_" key.
     */
    public String deviceServerId() {
        return Prefs.getString("gcm_device_serverid_" + shared().socialId(), "");
    }

    public String deviceToken() {
        return Prefs.getString("gcm_reg_id", "");
    }

    public int sex() {
        return user().sex;
    }

    public int age() {
        return user().age;
    }

    public boolean isDeviceUser() {
        return user().isDevice();
    }

    /**
     * Unknown providers return false. Because this is a switch on a String, a null provider throws
     * NullPointerException. DEVICE counts as active without checking any flag.
     */
    public boolean isActiveUser(String provider) {
        switch (provider) {
            case SocialProvider.DEVICE:
                return true;

            case SocialProvider.MILAVO:
                return isActiveMilavo();

            case SocialProvider.KAKAO:
                return isActiveKakao();

            case SocialProvider.FACEBOOK:
                return isActiveFacebook();

            case SocialProvider.GOOGLE:
                return isActiveGoogle();
        }

        return false;
    }

    /**
     * Unlike the provider checks, which read Prefs flags, the device case asks the stored user
     * record.
     */
    public boolean existActiveUser() {
        return isActiveKakao()
                || isActiveFacebook()
                || isActiveGoogle()
                || isActiveMilavo()
                || isDeviceUser();
    }

    public boolean isActiveKakao() {
        return Prefs.getString("user_login_kakao", "logout").equals("login");
    }

    public boolean isActiveFacebook() {
        return Prefs.getString("user_login_facebook", "logout").equals("login");
    }

    public boolean isActiveGoogle() {
        return Prefs.getString("user_login_google", "logout").equals("login");
    }

    public boolean isActiveMilavo() {
        return Prefs.getString("user_login_milavo", "logout").equals("login");
    }

    /**
     * The cache is cleared first, so it is dropped even when the repository is unavailable. The
     * repository clear then blocks the calling thread until it finishes, and any failure is only
     * logged.
     */
    public void resetLoginStatus() {
        setUser(null);

        UserRepository userRepository = getUserRepository();
        if (userRepository != null) {
            try {
                BuildersKt.runBlocking(
                        EmptyCoroutineContext.INSTANCE,
                        (coroutineScope, continuation) -> userRepository.clearLoginData(continuation)
                );
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        }
    }

    /**
     * With isBackup set, an XLS export is written before any store is cleared. Its file name takes
     * the provider from user(), which must be read before clearDB drops the cached record. After
     * that, the user table, the persistent and in-memory Realm stores, and the listed Prefs keys
     * are wiped.
     */
    public void initializeAppData(Context context, boolean isBackup) {
        DLog.d(context, "initializeAppData - " + user().socialSigninProvider);

        if (isBackup) {
            String fileName = "milavo_backup_" + user().socialSigninProvider + DateUtils.getFilePostfix() + "_for_restore.xls";
            String xlsFile = FileUtils.backupFile(fileName);

            MilavoMigration migration = new MilavoMigration();
            migration.exportXls(xlsFile);
        }

        clearDB(context);

        MilavoRealmBaseHelper helper = new MilavoRealmBaseHelper();
        helper.clearAll();
        helper.close();

        MilavoRealmInMemoryHelper inMemoryHelper = new MilavoRealmInMemoryHelper();
        inMemoryHelper.clearAll();
        inMemoryHelper.close();

        Prefs.remove("user_name");
        Prefs.remove("user_email");
        Prefs.remove("macar_id");

        Prefs.remove(InfoProvision.ThirdParty.getStatusKey());
        Prefs.remove(InfoProvision.ThirdParty.getTimeKey());
        Prefs.remove(InfoProvision.Personal.getStatusKey());
        Prefs.remove(InfoProvision.Personal.getTimeKey());

        Prefs.remove("push_event_check_time");
        Prefs.remove("push_event_check");

        Prefs.remove("custom_permission_event");
    }

    /**
     * A new helper is created on every call, with database version 1.
     */
    public DbUserHelper db(Context context) {
        return new DbUserHelper(context, null, null, 1);
    }

    public void clearDB(Context context) {
        db(context).clearDB(true);
        setUser(null);
    }

    public void saveBackup() {
        saveBackup("milavo_backup_autosave.xls");
    }

    public void saveBackup(String fileName) {
        String xlsFile = FileUtils.backupFile(fileName);

        MilavoMigration migration = new MilavoMigration();
        migration.exportXls(xlsFile);
    }

    /**
     * A null photo is replaced by a name generated from the user's sid. After the update the cache
     * is cleared, so the next user() reads the saved row back from the table.
     */
    public String setProfilePhoto(Context context, String photo) {
        DbUser user = user();

        if (photo == null) {
            photo = ImageUtils.fileNameByType("user", user.sid + "");
        }

        user.photo = photo;
        db(context).update(user, false);
        setUser(null);

        return photo;
    }

    @Nullable
    private UserRepository getUserRepository() {
        Context context = MilavoUtils.currentContext();
        if (context != null) {
            RepositoryProviderEntryPoint entryPoint = EntryPointAccessors.fromApplication(
                    context.getApplicationContext(),
                    RepositoryProviderEntryPoint.class
            );
            if (entryPoint != null) {
                return entryPoint.userRepository();
            }
        }
        return null;
    }

    @kotlin.Deprecated(message = "Use kr.co.mibevik.core.model.auth.AuthType instead")
    public static class SocialProvider {
        public static final int COUNT_OF_TYPE = 4;

        public static final String DEVICE = "DEVICE";
        public static final String MILAVO = "MILAVO";
        public static final String KAKAO = "KAKAO";
        public static final String FACEBOOK = "FACEBOOK";
        public static final String GOOGLE = "GOOGLE";
    }
}
