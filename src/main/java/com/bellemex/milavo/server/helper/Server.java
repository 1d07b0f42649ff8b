/*
 * Static entry point that hands out the app's server helper objects: each factory method builds a
 * fresh helper, so nothing is shared between calls here, and the caller keeps the returned
 * instance for its request. Most overloads without a callback pass null, leaving result handling
 * to the helper. A few helper families instead need an argument such as a provider, card type or
 * exposure area. initCardUsers runs three card helpers' initUser calls through one reactive flow
 * and reports a single outcome on the Android main thread.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.helper.base.ServerBaseCallback;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.LinkedCardType;
import com.bellemex.milavo.util.enums.PointCardType;
import com.bellemex.milavo.util.enums.TargetExposureArea;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Server {
    /**
     * The overloads without a provider read the social provider from the shared UserUtils instance
     * at call time, so the helper gets whichever provider is current when it is created.
     */
    public static ServerAuthHelper auth() { return new ServerAuthHelper(UserUtils.shared().socialProvider()); }
    public static ServerAuthHelper auth(ServerAuthCallback callback) { return new ServerAuthHelper(UserUtils.shared().socialProvider(), callback); }
    public static ServerAuthHelper auth(String provider) { return new ServerAuthHelper(provider); }
    public static ServerAuthHelper auth(String provider, ServerAuthCallback callback) { return new ServerAuthHelper(provider, callback); }

    /**
     * Passing null here, as the other no-argument factories below do, creates a helper with no
     * callback attached.
     */
    public static ServerDataHelper data() { return new ServerDataHelper(null); }
    public static ServerDataHelper data(ServerDataCallback callback) { return new ServerDataHelper(callback); }

    public static ServerDataSyncHelper sync() { return new ServerDataSyncHelper(null); }
    public static ServerDataSyncHelper sync(ServerDataCallback callback) { return new ServerDataSyncHelper(callback); }

    /**
     * image() calls the helper's no-argument constructor rather than passing null.
     */
    public static ServerImageHelper image() { return new ServerImageHelper(); }
    public static ServerImageHelper image(ServerImageCallback callback) { return new ServerImageHelper(callback); }

    public static ServerInventoryHelper inventory() { return new ServerInventoryHelper(null); }
    public static ServerInventoryHelper inventory(ServerInventoryCallback callback) { return new ServerInventoryHelper(callback); }

    public static ServerPlaceHelper place() { return new ServerPlaceHelper(null); }
    public static ServerPlaceHelper place(ServerPlaceCallback callback) { return new ServerPlaceHelper(callback); }

    /**
     * product has no no-argument form: the caller supplies either an exposure area or a callback,
     * and no overload takes both.
     */
    public static ServerProductHelper product(TargetExposureArea accurateExposure) { return new ServerProductHelper(accurateExposure); }
    public static ServerProductHelper product(ServerProductCallback callback) { return new ServerProductHelper(callback); }

    public static ServerReservationHelper reservation() { return new ServerReservationHelper(null); }
    public static ServerReservationHelper reservation(ServerReservationCallback callback) { return new ServerReservationHelper(callback); }

    public static ServerCouponHelper coupon() { return new ServerCouponHelper(null); }
    public static ServerCouponHelper coupon(ServerCouponCallback callback) { return new ServerCouponHelper(callback); }

    public static ServerEstimateHelper estimate() { return new ServerEstimateHelper(null); }
    public static ServerEstimateHelper estimate(ServerEstimateCallback callback) { return new ServerEstimateHelper(callback); }

    public static ServerReportHelper report() { return new ServerReportHelper(null); }
    public static ServerReportHelper report(ServerReportCallback callback) { return new ServerReportHelper(callback); }

    public static ServerStandardHelper standard() { return new ServerStandardHelper(null); }
    public static ServerStandardHelper standard(ServerStandardCallback callback) { return new ServerStandardHelper(callback); }

    public static ServerTodoHelper todo() { return new ServerTodoHelper(null); }
    public static ServerTodoHelper todo(ServerTodoCallback callback) { return new ServerTodoHelper(callback); }

    public static ServerBackgroundHelper background() { return new ServerBackgroundHelper(null); }
    public static ServerBackgroundHelper background(ServerBackgroundCallback callback) { return new ServerBackgroundHelper(callback); }

    public static ServerLogHelper log() { return new ServerLogHelper(null); }
    public static ServerLogHelper log(ServerLogCallback callback) { return new ServerLogHelper(callback); }

    /**
     * Card helpers are bound to a PointCardType when created, as initCardUsers does for each card
     * it initialises.
     */
    public static ServerCardHelper card(PointCardType type) { return new ServerCardHelper(type); }
    public static ServerCardHelper card(PointCardType type, ServerCardCallback callback) { return new ServerCardHelper(type, callback); }

    public static ServerLinkedCardHelper linkedCard(LinkedCardType type) { return new ServerLinkedCardHelper(type); }
    public static ServerLinkedCardHelper linkedCard(LinkedCardType type, ServerLinkedCardCallback callback) { return new ServerLinkedCardHelper(type, callback); }

    public static ServerModooHelper modoo() { return new ServerModooHelper(null); }
    public static ServerModooHelper modoo(ServerModooCallback callback) { return new ServerModooHelper(callback); }

    public static ServerSocialHelper social() { return new ServerSocialHelper(null); }
    public static ServerSocialHelper social(ServerSocialCallback callback) { return new ServerSocialHelper(callback); }

    public static ServerMacarHelper macar() { return new ServerMacarHelper(null); }
    public static ServerMacarHelper macar(ServerMacarCallback callback) { return new ServerMacarHelper(callback); }

    public static ServerExternalHelper external() { return new ServerExternalHelper(null); }
    public static ServerExternalHelper external(ServerExternalCallback callback) { return new ServerExternalHelper(callback); }

    /**
     * sendMessage takes the base callback type rather than a dedicated callback class.
     */
    public static ServerEventReportMessageHelper sendMessage() { return new ServerEventReportMessageHelper(null); }
    public static ServerEventReportMessageHelper sendMessage(ServerBaseCallback callback) { return new ServerEventReportMessageHelper(callback); }

    public static ServerConnectedHelper connectCar() { return new ServerConnectedHelper(null); }
    public static ServerConnectedHelper connectCar(ServerConnectedCallback callback) { return new ServerConnectedHelper(callback); }

    /**
     * checkIn and common offer only overloads that take a callback.
     */
    public static ServerCheckInHelper checkIn(ServerCheckInCallback callback) { return new ServerCheckInHelper(callback); }

    public static ServerCommonHelper common(ServerBaseCallback callback) { return new ServerCommonHelper(callback); }

    public static ServerPublicDataHelper publicData() { return new ServerPublicDataHelper(null); }
    public static ServerPublicDataHelper publicData(ServerPublicDataCallback callback) { return new ServerPublicDataHelper(callback); }

    public static ServerGeneralHelper general() { return new ServerGeneralHelper(null); }
    public static ServerGeneralHelper general(ServerGeneralCallback callback) { return new ServerGeneralHelper(callback); }

    /**
     * Calls callback.result(true) once the GS and HD point-card helpers and the HANA linked-card
     * helper have all finished initUser. Each inner callback ignores isSuccess and emits true, so
     * a card whose init failed still counts as finished. false is reported only if the stream
     * itself errors, and no result is delivered until all three initUser calls have called back.
     */
    public static void initCardUsers(BooleanCallback callback) {
        // Each source subscribes on the io scheduler by itself, so the three initUser calls start
        // concurrently rather than one after another, and zip waits for one item from each.
        Observable.zip(Observable.create(emitter -> card(PointCardType.GS).initUser(isSuccess -> {emitter.onNext(true); emitter.onComplete();})).subscribeOn(Schedulers.io()),
                Observable.create(emitter -> card(PointCardType.HD).initUser(isSuccess -> {emitter.onNext(true); emitter.onComplete();})).subscribeOn(Schedulers.io()),
                Observable.create(emitter -> linkedCard(LinkedCardType.HANA).initUser(isSuccess -> {emitter.onNext(true); emitter.onComplete();})).subscribeOn(Schedulers.io()),
                (gs, hd, hana) -> true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(complete -> callback.result(true), error -> callback.result(false)).isDisposed();
    }
}
