/*
 * Renders a pair of share preview images for each car model the server returns. One second after
 * onCreate, start fetches the models, and saveModelPreview walks the list by index. For each model
 * it finds the brand through two parent steps in the local standard data and fills both preview
 * layouts. It saves each layout as a PNG under /milavo/modoo/ and moves on only from the second
 * capture's callback. The get* methods instead chain server downloads of care items, brands and
 * models, then finish the activity. mServer holds the latest request so onDestroy can shut it
 * down.
 */
package com.bellemex.milavo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.realm.data.RmStandard;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmStandardHelper;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerStandardCallback;
import com.bellemex.milavo.server.helper.ServerStandardHelper;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.enums.MacarType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class TestActivity extends TrackedActivity {
    @BindView(R.id.logo_image) ImageView logoImage;
    @BindView(R.id.model_label) TextView modelLabel;
    @BindView(R.id.company_label) TextView companyLabel;
    @BindView(R.id.kakao_share_preview) RelativeLayout kakaoSharePreview;
    @BindView(R.id.logo2_image) ImageView logo2Image;
    @BindView(R.id.model2_label) TextView model2Label;
    @BindView(R.id.company2_label) TextView company2Label;
    @BindView(R.id.facebook_share_preview) RelativeLayout facebookSharePreview;

    /**
     * Each request reassigns this, so it holds the newest one, and onDestroy shuts down whichever
     * that is.
     */
    ServerStandardHelper mServer;
    RealmStandardHelper realmStandardHelper;
    /**
     * Set in start's callback and read by index in saveModelPreview.
     */
    List<McStandard> modelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while the preview loop runs, which takes at least 100 ms for every
        // model that gets captured.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.modoo_preview_template_layout);

        realmStandardHelper = RealmAs.standard(realm);

        // start runs once, 1000 ms after onCreate.
        postDelayed(() -> {
            DLog.d(context(), "[modoo] start...");
            start();
        }, 1000);
    }

    private void start()
    {
        mServer = Server.standard(new ServerStandardCallback()
        {
            @Override
            public <T> void setList(List<T> list) {
                // This is an unchecked cast: the getModels result is taken to hold McStandard
                // items. The loop begins at index 0 from inside this callback.
                modelList = (List<McStandard>) list;
                saveModelPreview(0);
            }
        }).getModels(MacarType.CAR.name());
    }

    /**
     * Handles one model and then schedules the next. index runs from 0 up to modelList.size(), and
     * reaching the size shows the done dialog and ends the run.
     */
    private void saveModelPreview(int index)
    {
        DLog.d(context(), "[modoo] " + index + " / " + modelList.size());

        String brandIcon = "";

        // An empty list also lands here and goes straight to the dialog.
        if(modelList.size() <= index)
        {
            MessageUtils.showOkDialog(context(), "", "완료되었습니다.");
            return;
        }

        final McStandard model = modelList.get(index);
        final DbMacar macar = new DbMacar();

        macar.type = MacarType.CAR.type();
        macar.name = model.getName();

        // The model's parent comes first, and that parent's parentId gives the company standard,
        // whose name and icon fill company and brandIcon. A failing lookup, such as a null company
        // standard, throws, and the model is skipped. A missing parent leaves company untouched,
        // so the check below decides.
        try {
            RmStandard parent = realmStandardHelper.getStandard(model.getParentId());
            if(parent != null) {
                long companyStandardId = parent.getParentId();
                macar.company = realmStandardHelper.getStandard(companyStandardId).getName();
                brandIcon = realmStandardHelper.getStandard(companyStandardId).getIcon();
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
            DLog.d(context(), "[modoo] exceptionaf " + macar.company + ", " + macar.name);
            saveModelPreview(index + 1);
            return;
        }

        DLog.d(context(), "[modoo] " + macar.company + ", " + macar.name);

        // Name and company appear on the previews and in the file names, so a model lacking either
        // is skipped.
        if(TextUtils.isEmpty(macar.name) || TextUtils.isEmpty(macar.company)) {
            saveModelPreview(index + 1);
            return;
        }

        modelLabel.setText(macar.name);
        companyLabel.setText(macar.company);
        MacarUtils.shared().setBrandLogoInto(macar, logoImage, "_l");
        // brandIcon selects the background colour and is still "" when no parent was found.
        kakaoSharePreview.setBackgroundColor(MacarUtils.shared().brandColor(brandIcon));
        kakaoSharePreview.invalidate();

        // The capture is posted 100 ms later instead of taken now, after the text, logo and colour
        // changes above have been requested.
        kakaoSharePreview.postDelayed(() -> {
            Bitmap bitmap = Bitmap.createScaledBitmap(ImageUtils.viewBitmap(kakaoSharePreview), 700, 700, true);
            // Slashes become %2F so a name adds no directory level. For example, company "Co" and
            // name "M/2" give "modoo_preview_kakao_Co_M%2F2.png". Spaces are kept here, unlike in
            // the facebook file name.
            String path = "modoo_preview_kakao_" + macar.company + "_" + macar.name.replace("/", "%2F") + ".png";
            final File file = new File(FileUtils.externalFile(path, "/milavo/modoo/"));
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();

                DLog.d(context(), "[modoo] kakao saved... " + file.getAbsolutePath());
            } catch (Exception e) { DLog.d(context(), "[modoo] kakao failed... " + e.getMessage()); }
        }, 100);

        // The second layout gets the same data, and its delayed capture is the one that continues
        // the loop.
        model2Label.setText(macar.name);
        company2Label.setText(macar.company);
        MacarUtils.shared().setBrandLogoInto(macar, logo2Image, "_l");
        facebookSharePreview.setBackgroundColor(MacarUtils.shared().brandColor(brandIcon));
        facebookSharePreview.invalidate();

        facebookSharePreview.postDelayed(() -> {
            // Scaled to 1200 x 628, compared with 700 x 700 for the kakao image.
            Bitmap bitmap = Bitmap.createScaledBitmap(ImageUtils.viewBitmap(facebookSharePreview), 1200, 628, true);
            // Spaces in both company and name become underscores here. For example, "Big Co" and
            // "X 1/2" give "modoo_preview_facebook_Big_Co_X_1%2F2.png".
            String path = "modoo_preview_facebook_" + macar.company.replace(" ", "_") + "_" + macar.name.replace(" ", "_").replace("/", "%2F") + ".png";
            final File file = new File(FileUtils.externalFile(path, "/milavo/modoo/"));
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();

                DLog.d(context(), "[modoo] facebook saved... " + file.getAbsolutePath());
            } catch (Exception e) { DLog.d(context(), "[modoo] facebook failed... " + e.getMessage()); }

            // Runs whether or not the save succeeded, so one failed file does not stop the run.
            saveModelPreview(index + 1);
        }, 100);
    }

    /**
     * Fetches care items, then moves on to getBrands on either a success or a list callback.
     */
    private void getCareItems()
    {
        mServer = Server.standard(new ServerStandardCallback()
        {
            @Override
            public void success(String d) {
                getBrands();
            }

            @Override
            public <T> void setList(List<T> list) {
                getBrands();
            }
        }).getStandardCareItems();
    }

    /**
     * Fetches car brands, then motorcycle brands from inside that callback, then getModels. Each
     * step starts only from the previous step's callback.
     */
    private void getBrands()
    {
        mServer = Server.standard(new ServerStandardCallback()
        {
            @Override
            public <T> void setList(List<T> list) {
                mServer = Server.standard(new ServerStandardCallback()
                {
                    @Override
                    public void success(String d) {
                        getModels();
                    }

                    @Override
                    public <T> void setList(List<T> list) {
                        getModels();
                    }
                }).getBrands(MacarType.MOTORCYCLE.name());
            }
        }).getBrands(MacarType.CAR.name());
    }

    /**
     * Fetches car models for saving, then motorcycle models. The activity finishes on success, a
     * list or failure of the second request.
     */
    private void getModels()
    {
        mServer = Server.standard(new ServerStandardCallback()
        {
            @Override
            public <T> void setList(List<T> list) {
                mServer = Server.standard(new ServerStandardCallback()
                {
                    @Override
                    public void success(String d) {
                        finish();
                    }

                    @Override
                    public <T> void setList(List<T> list) {
                        finish();
                    }

                    @Override
                    public void failed(String message) {
                        finish();
                    }
                }).getModelsForSave(MacarType.MOTORCYCLE.name());
            }
        }).getModelsForSave(MacarType.CAR.name());
    }

    @Override
    public void onDestroy() {
        // mServer is still null if no request has started yet, for example when the activity is
        // destroyed during the one-second delay.
        if(mServer != null)
            mServer.shutdown();
        super.onDestroy();
    }
}
