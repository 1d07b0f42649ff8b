/*
 * Builds social feed card views from a feed item's JSON attachment, and derives display strings
 * for an author's car from free text and hashtag-style tags. getSocialFeedCard parses the JSON
 * into the shared attachedData field, picks a layout by feed type or by the attachment's data
 * type, and passes the inflated view to setMeta or setMaintenanceFeedback, which read that field.
 * The field must therefore be set before either setter runs. The static helpers strip year, brand,
 * model and fuel from a car string, converting between tag form (underscores for spaces and
 * parentheses) and display form. getActionHandler routes links in social text to the email sender
 * or the in-app browser.
 */
package com.bellemex.milavo.util.contextbase;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.WebBrowserActivity;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McReservationProduct;
import com.bellemex.milavo.server.data.McSocialAttachedData;
import com.bellemex.milavo.ui.SocialActionHandler;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.SendToUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.enums.FeedType;

import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

/**
 * Instance methods share attachedData, so each getSocialFeedCard call replaces the data the
 * setters read; cards from one instance are built one after another.
 */
public class SocialUtils extends ContextBaseUtils {

    /**
     * Overwritten on every getSocialFeedCard call. The meta link click listener keeps the value
     * this field had when it was built, so each card opens its own data.
     */
    McSocialAttachedData attachedData = null;

    /**
     * Stores the context in the base class; card building and the link click listeners read it
     * back through context().
     */
    public SocialUtils(Context context) {
        context(context);
    }

    public View getSocialFeedCard(ViewGroup container, McFeed socialData, boolean lightMode) {
        // Maps the feed's type code to a FeedType and uses the feed contents as the attachment
        // JSON.
        return getSocialFeedCard(container, FeedType.fromType(socialData.getType()), socialData.getContents(), lightMode);
    }

    /**
     * Returns null when no inflater is available or the JSON is empty. It also returns null when
     * the type is neither a review nor maintenance and the domain is empty. Non-empty JSON that
     * doesn't parse still yields a fallback object, so it reaches the type checks. Product reviews
     * always use the light layout; maintenance cards pick dark or light from lightMode.
     */
    public View getSocialFeedCard(ViewGroup container, FeedType type, String json, boolean lightMode) {
        // set layout inflater service
        LayoutInflater layoutInflater = (LayoutInflater) context().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater == null) {
            return null;
        }

        // Assigned before the setters below, since both read this field rather than taking the
        // data as a parameter.
        attachedData = getAttachmentDataFromJson(json);
        if (attachedData == null) {
            return null;
        }

        View socialCard = null;

        try {
            // 모두의 카랑 리뷰 리스트 카드
            if (FeedType.PRODUCT_REVIEW == type) {
                socialCard = layoutInflater.inflate(R.layout.layout_modoo_maintenance_light, container, false);
                setMaintenanceFeedback(socialCard, type, lightMode);
            }
            else if (FeedType.MAINTENANCE == type || FeedType.MAINTENANCE.is(attachedData.getDataType())) {
                // A maintenance card is chosen either by the feed type or by the attachment's own
                // data type, so a feed of another type that carries maintenance data still renders
                // here.
                socialCard = layoutInflater.inflate(!lightMode ? R.layout.layout_modoo_maintenance_dark : R.layout.layout_modoo_maintenance_light, container, false);
                setMaintenanceFeedback(socialCard, type, lightMode);
            }
            else if (!TextUtils.isEmpty(attachedData.getDomain())) {
                // Link preview card, reached only when the domain is non-empty; setMeta shows that
                // domain as the URL label.
                socialCard = layoutInflater.inflate(R.layout.fragment_social_card_meta, container, false);
                setMeta(socialCard, lightMode);
            }

            // Exceptions from inflation or binding are caught here, so a card that failed after
            // inflation is still returned in whatever state it reached.
            if (socialCard != null) {
                socialCard.invalidate();
            }
        } catch (Exception e) {
        }

        return socialCard;
    }

    /**
     * Binds image, title, description and domain to the link preview layout. Each empty text hides
     * its label and increments hiddenCount, and the whole card stays GONE when all three are
     * empty. Example: title 'A', empty description and domain 'x.com' give hiddenCount 1, so the
     * card shows and is clickable.
     */
    private void setMeta(View socialComp, boolean lightMode) {

        try {
            if (attachedData == null)
                return;
            
            // set images
            ImageView imageView = socialComp.findViewById(R.id.content_image);
            LinearLayout belowLine = socialComp.findViewById(R.id.image_belowline_layout);
            String imageUrl = attachedData.getImageUrl();
            // With no image URL, both the image and the divider under it are hidden, so the text
            // block isn't offset by an empty frame.
            if (TextUtils.isEmpty(imageUrl)) {
                imageView.setVisibility(View.GONE);
                belowLine.setVisibility(View.GONE);
            }
            else {
                // A failed load hides the same two views. Returning false from both callbacks
                // leaves Glide's default handling in place, so a loaded image is still set into
                // imageView.
                ImageUtils.loadDrawable(imageUrl).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.setVisibility(View.GONE);
                        belowLine.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(imageView);
            }

            int hiddenCount = 0;

            TextView titleLabel = socialComp.findViewById(R.id.title_label);
            titleLabel.setText(attachedData.getTitle());
            if (TextUtils.isEmpty(attachedData.getTitle())) {
                titleLabel.setVisibility(View.GONE);
                hiddenCount++;
            }

            TextView descLabel = socialComp.findViewById(R.id.desc_label);
            descLabel.setText(attachedData.getDesc());
            if (TextUtils.isEmpty(attachedData.getDesc())) {
                descLabel.setVisibility(View.GONE);
                hiddenCount++;
            }

            TextView url = socialComp.findViewById(R.id.url_label);
            url.setText(attachedData.getDomain());
            if (TextUtils.isEmpty(attachedData.getDomain())) {
                url.setVisibility(View.GONE);
                hiddenCount++;
            }

            // Hidden first, then shown only if at least one of the three texts is non-empty.
            socialComp.setVisibility(View.GONE);
            if (hiddenCount < 3) {
                socialComp.setVisibility(View.VISIBLE);
                LinearLayout linkLayout = socialComp.findViewById(R.id.link_layout);
                final McSocialAttachedData linkData = attachedData;
                linkLayout.setOnClickListener(view -> {
                    // Opens the in-app browser with the title and getUrl as extras; the URL opened
                    // is not the domain shown in the label.
                    ActivityUtils.start(WebBrowserActivity.class, context(),
                            new Intent()
                                    .putExtra("title", linkData.getTitle())
                                    .putExtra("url", linkData.getUrl()));
                });
            }
        } catch (Exception e) {
        }

        socialComp.invalidate();
    }

    /**
     * Renders a maintenance or product review summary. The header shows an icon, a place, the
     * first item's name and its price. When there are two or more items, a list of rows follows
     * and the header shows their total. Items come from the maintenances text, one 'name:price'
     * per line, or from the product list when it has more than one entry.
     */
    private void setMaintenanceFeedback(View socialComp, FeedType type, boolean lightMode) {

        try {
            if (attachedData == null)
                return;

            String historyArray[];
            String categoryText = "";

            // A count below 1 hides the card. Otherwise historyCount caps how many lines become
            // rows, unless a product list of two or more entries replaces it with the list size.
            int historyCount = ParseUtils.parseInt(attachedData.getCount());
            if (historyCount < 1) {
                socialComp.setVisibility(View.GONE);
                return;
            }

            ImageView placeIcon = socialComp.findViewById(R.id.icon_image);
            TextView categoryLabel = socialComp.findViewById(R.id.category_label);
            TextView placeLabel = socialComp.findViewById(R.id.place_label);
            TextView distanceLabel = socialComp.findViewById(R.id.distance_label);
            TextView expenseLabel = socialComp.findViewById(R.id.expense_label);
            TextView expenseUnitLabel = socialComp.findViewById(R.id.expense_unit_label);
            LinearLayout historyLayout = socialComp.findViewById(R.id.linked_history_layout);

            // set icon
            if (!TextUtils.isEmpty(attachedData.getProductName())) {
                // With a product name, the icon depends on whether the product group is a purchase
                // type; without one, the icon comes from the place's company.
                if (TargetProductUtils.isPurchaseType(attachedData.getProductGroupType())) {
                    placeIcon.setImageDrawable(ImageUtils.drawable(R.drawable.icon_spot_etc));
                }
                else {
                    placeIcon.setImageDrawable(ImageUtils.drawable(R.drawable.icon_spot_garage));
                }
            }
            else {
                placeIcon.setImageDrawable(PlaceUtils.icon(attachedData.getCompany()));
            }

            // set place name
            placeLabel.setText(attachedData.getPlaceName());
            // The place label is hidden when empty, and also for purchase-type products even if a
            // place name exists.
            if (TextUtils.isEmpty(attachedData.getPlaceName())) {
                placeLabel.setVisibility(View.GONE);
            }
            if (TargetProductUtils.isPurchaseType(attachedData.getProductGroupType())) {
                placeLabel.setVisibility(View.GONE);
            }

            if (FeedType.PRODUCT_REVIEW == type) {
                // For product reviews whose product name contains this fixed keyword, the header
                // price and unit are hidden.
                if (MilavoString.notNull(attachedData.getProductName()).contains("외장수리")) {
                    expenseLabel.setVisibility(View.GONE);
                    expenseUnitLabel.setVisibility(View.GONE);
                }
            }


            // clear all text includes html tag
            categoryLabel.setText(categoryText);
            // Each line must contain a colon. Without one, historyLine[1] throws, and the catch
            // ends the method with the header partly set.
            historyArray = attachedData.getMaintenances().split("\n");

            boolean hasMultiple = false;
            String fullNameLine = "";
            // String.split always returns at least one element, so this block always runs. For
            // empty maintenances text, historyArray[0] is an empty string and the price lookup
            // throws as above.
            if (historyArray.length > 0) {
                String historyLine[] = historyArray[0].split(":");
                if (!TextUtils.isEmpty(attachedData.getProductName())) {
                    distanceLabel.setText(attachedData.getProductName());
                }
                else {
                    // Without a product name, the label shows the distance passed through
                    // MilavoString.comma, then a space and the distance unit.
                    distanceLabel.setText(MilavoString.comma(attachedData.getDistance()) + " " + attachedData.getDistanceUnit());
                }
                fullNameLine = historyLine[0];
                categoryText = fullNameLine;
                categoryLabel.setText(categoryText);
                // The tag holds the first item's name. If the list section below is built, it is
                // replaced with the final header text.
                socialComp.setTag(historyLine[0]);
                expenseLabel.setText(MilavoString.comma(historyLine[1]));
                expenseUnitLabel.setText(attachedData.getCurrencyUnit());

                List<McReservationProduct> prodList = attachedData.getProductList();
                if (!ObjectUtils.isEmpty(prodList)) {
                    // Only a product list of two or more entries replaces the lines. Each entry
                    // becomes 'productName[quantity]:totalPrice', and historyCount becomes the
                    // list size. hasMultiple is set when any entry's group name differs from the
                    // first entry's. Example: groups A, A, B set it; groups A, A leave it false,
                    // so the header keeps the first name.
                    if (prodList.size() > 1) {
                        historyCount = prodList.size();
                        distanceLabel.setVisibility(View.GONE);

                        String name = prodList.get(0).productGroupName;
                        historyArray = new String[historyCount];
                        for (int idx = 0; idx < historyCount; idx++) {
                            McReservationProduct p = prodList.get(idx);
                            String q = "";
                            // Quantity text is appended only for entries that need it shown or are
                            // commerce type.
                            if (p.ifNeedShowQuantity() || p.isCommerceType()) {
                                q = p.getProductQuantityMessage(" ");
                            }
                            historyArray[idx] = p.productName + q + ":" + p.totalPrice;
                            if (!name.equals(p.productGroupName)) {
                                hasMultiple = true;
                            }
                        }
                    }
                }
                else {
                    // With no product list, the header is always summarized once there are two or
                    // more lines.
                    hasMultiple = true;
                }

                // With fewer than two items, no rows are built, and the header keeps the first
                // item's name and its own price.
                if (historyCount < 2) {
                    categoryLabel.setText(fullNameLine);
                    return;
                }

            }

            // clear all sub history.
            historyLayout.removeAllViews();
            ((LinearLayout) historyLayout.getParent()).setVisibility(View.VISIBLE);

            // Sum of every row's parsed price, shown in the header in place of the first item's
            // price. Example: lines 'Oil:50000' and 'Filter:12000' give 62000. The rows' parent
            // container was made visible just above, only on this multi-item path.
            long totalExpense = 0;
            // historyCount comes from getCount() or the product list size, not from the number of
            // lines. If it is larger than historyArray, only the available lines become rows.
            for (int count = 0; count < historyCount && count < historyArray.length; count++) {
                String historyLine[] = historyArray[count].split(":");

                // Inflated with the history layout as parent for layout params, but attached only
                // by addView below.
                View subHistoryComp = LayoutInflater.from(historyLayout.getContext()).inflate(R.layout.listitem_history_sub, historyLayout, false);

                TextView txtView = subHistoryComp.findViewById(R.id.category_label);
                TextView priceView = subHistoryComp.findViewById(R.id.expense_label);
                TextView priceUnitView = subHistoryComp.findViewById(R.id.expense_unit_label);

                txtView.setText(historyLine[0]);
                priceView.setText(MilavoString.comma(historyLine[1]));
                priceUnitView.setText(attachedData.getCurrencyUnit());

                totalExpense += ParseUtils.parseLong(historyLine[1]);

                // In dark mode, each row's three labels turn white at 60% opacity; light mode
                // keeps the layout's own colors.
                if (!lightMode) {
                    txtView.setTextColor(MDSColor.basic().white);
                    txtView.setAlpha(0.6f);
                    priceView.setTextColor(MDSColor.basic().white);
                    priceView.setAlpha(0.6f);
                    priceUnitView.setTextColor(MDSColor.basic().white);
                    priceUnitView.setAlpha(0.6f);
                }
                historyLayout.addView(subHistoryComp);
            }

            if (hasMultiple) {
                // The header becomes the first name plus the count of the other items; for
                // example, three items give the first name with 2.
                categoryLabel.setText(MilavoString.format("%s 외 %d건", fullNameLine, historyCount - 1));
            }
            expenseLabel.setText(MilavoString.comma(totalExpense));
            // The unit label gets a small grey prefix word before the currency unit, set as HTML
            // so the prefix keeps its own size and color.
            expenseUnitLabel.setText(Html.fromHtml("<small><font color='#ababab'>총</font></small> " + attachedData.getCurrencyUnit()));

            // The final tag is the header text as displayed, whether summarized or not.
            socialComp.setTag(categoryLabel.getText().toString());
        } catch (Exception ignored) {
        }

        socialComp.invalidate();
    }

    /**
     * Returns null only for empty input. Only the maintenances field gets its line breaks back;
     * any other field keeps the marker where the input had newlines. When readValue returns null,
     * the raw text becomes the contents of a fresh object, so plain text still yields data.
     */
    public static McSocialAttachedData getAttachmentDataFromJson(String attachedDataJson) {
        
        if (TextUtils.isEmpty(attachedDataJson))
            return null;
        
        // newlines are swapped for a marker while parsing and restored afterwards
        McSocialAttachedData attachedData = JsonSafeUtils.readValue(attachedDataJson.replace("\n", "!@#_RETURN_#@!"), McSocialAttachedData.class);
        if (attachedData != null) {
            // maintenances is "" when the JSON has none (a place review's own attached data).
            attachedData.setMaintenances(attachedData.getMaintenances().replace("!@#_RETURN_#@!", "\n"));
        }
        else {
            // Fallback for text that isn't attachment JSON: all other fields keep the values the
            // no-arg constructor gives them.
            attachedData = new McSocialAttachedData();
            attachedData.setContents(attachedDataJson);
        }

        return attachedData;
    }

    /*
    parse social feed data from json
     */
    public static McFeed getSocialData(String socialParameter) {
        // Unlike the attachment parser, this does no newline masking before parsing.
        return JsonSafeUtils.readValue(socialParameter, McFeed.class);
    }

    /**
     * Returns the parsed attachment's contents, or the input unchanged when readValue returns
     * null. There is no empty check here, so the input must be non-null.
     */
    public static String getContents(String socialParameter) {
        String contents = socialParameter;

        // newlines are swapped for a marker while parsing and restored afterwards
        McSocialAttachedData attachedData = JsonSafeUtils.readValue(socialParameter.replace("\n", "!@#_RETURN_#@!"), McSocialAttachedData.class);
        if (attachedData != null) {
            attachedData.setMaintenances(attachedData.getMaintenances().replace("!@#_RETURN_#@!", "\n"));
            contents = attachedData.getContents();
        }

        return contents;
    }


    /**
     * Removes a build year found in the first four characters, then trims. Example: '2019 Brand
     * Model' yields 2019, which is in range, so the result is 'Brand Model'. replace removes every
     * occurrence of that year followed by a space, not only the leading one. Text of four
     * characters or fewer is only trimmed.
     */
    public static String getAuthorCar(String writerCar) {
        String car = MilavoString.notNull(writerCar);

        // 년식과 상세차명을 분리한다
        if (car.length() > 4) {
            try {
                int buildYear = ParseUtils.parseInt(ParseUtils.numeric(car.substring(0, 4)));
                if (buildYear > 999 && buildYear < 10000) {
                    car = car.replace(buildYear + " ", ""); // remove build year
                }
            } catch (Exception ignored) {
            }
        }

        return car.trim();
    }

    public static String getModooAuthorCar(String writerCar) {
        // Calls the full form with empty model, brand and tags.
        return getModooAuthorCar(writerCar, "", "", "");
    }

    /**
     * Reduces the writer's car text to its detail part by removing year, brand, model and fuel.
     * Without a brand, it first removes the current car's company and name when both appear
     * together. Otherwise it removes the brand and model tags. Example: tags '#Brand#Model' split
     * into '', 'Brand', 'Model', so tagList[1] is the brand tag and tagList[2] the model tag.
     */
    public static String getModooAuthorCar(String writerCar, String model, String brand, String tags) {

        String detail = getAuthorCar(writerCar);
        if (TextUtils.isEmpty(brand)) {

            if (detail.contains(MacarUtils.shared().macar().company + " " + MacarUtils.shared().macar().name)) {
                detail = detail.replace(MacarUtils.shared().macar().company, "").replace(MacarUtils.shared().macar().name, "");
            } else if (!TextUtils.isEmpty(tags)) {
                String[] tagList = tags.split("#");
                if (tagList.length > 2) {
                    String brandTag = tagList[1].trim();
                    String modelTag = tagList[2].trim();

                    detail = removeWithConvertingTag(detail, brandTag);
                    detail = removeWithConvertingTag(detail, modelTag);
                }
            }
        }

        // The given brand, or notNull's fallback to the current car's company, and the model are
        // removed on every path, even after the tag-based removal.
        detail = detail.replace(MilavoString.notNull(brand, MacarUtils.shared().macar().company), "");
        detail = detail.replace(MilavoString.notNull(model), "");

        // strip fuel names from the detail
        detail = detailOrFuel(detail);

        return detail;
    }

    /**
     * Same removal as getModooAuthorCar with no brand, but it never removes a separate brand or
     * model argument.
     */
    public static String getModooAuthorDetail(String writerCar, String tags) {

        String detail = getAuthorCar(writerCar);
        if (detail.contains(MacarUtils.shared().macar().company + " " + MacarUtils.shared().macar().name)) {
            detail = detail.replace(MacarUtils.shared().macar().company, "").replace(MacarUtils.shared().macar().name, "");
        } else if (!TextUtils.isEmpty(tags)) {
            String[] tagList = tags.split("#");
            if (tagList.length > 2) {
                String brandTag = tagList[1].trim();
                String modelTag = tagList[2].trim();

                detail = removeWithConvertingTag(detail, brandTag);
                detail = removeWithConvertingTag(detail, modelTag);
            }
        }

        // strip fuel names from the detail
        detail = detailOrFuel(detail);

        return detail;
    }

    /**
     * Picks the model to show. The given model wins when it appears space-bounded in the
     * year-stripped car text, so a model at the very start or end doesn't match. Otherwise the
     * first tag from tagList[2] onward that matches is returned. Without any match, the whole
     * year-stripped text is returned.
     */
    public static String getModooAuthorModel(String writerCar, String model, String tags) {
        String dbModel = getAuthorCar(writerCar);
        if (!TextUtils.isEmpty(model) && dbModel.contains(" " + model + " ")) {
            return model;
        }
        if (!TextUtils.isEmpty(tags)) {
            String[] tagList = tags.split("#");
            if (tagList.length > 2) {
                for (int idx = 2; idx < tagList.length; idx++) {
                    String modelTag = restoredTag(tagList[idx].trim());
                    if (dbModel.contains(modelTag)) {
                        return modelTag;
                    }
                    modelTag = restoredSpaceTag(tagList[idx].trim());
                    if (dbModel.contains(modelTag)) {
                        return modelTag;
                    }
                    // For text with parentheses, the car text goes through makeTag and back to
                    // spaces, so parentheses disappear and the plain-space tag can match. Example:
                    // 'A (B)' becomes 'A__B', then 'A  B', which matches tag 'A__B' in plain-space
                    // form.
                    if (dbModel.contains("(")) {
                        String dbTag = makeTag(dbModel);
                        dbTag = dbTag.replace("_", " ");
                        if (dbTag.contains(modelTag)) {
                            return modelTag;
                        }
                    }
                }
            }
        }
        return dbModel;
    }

    /**
     * Like getModooAuthorModel, but it checks only the brand tag at tagList[1] and has no makeTag
     * step.
     */
    public static String getModooAuthorBrand(String writerCar, String brand, String tags) {
        String dbBrand = getAuthorCar(writerCar);
        if (!TextUtils.isEmpty(brand) && dbBrand.contains(" " + brand + " ")) {
            return brand;
        }
        if (!TextUtils.isEmpty(tags)) {
            String[] tagList = tags.split("#");
            if (tagList.length > 1) {
                String brandTag = restoredTag(tagList[1].trim());
                if (dbBrand.contains(brandTag)) {
                    return brandTag;
                }
                brandTag = restoredSpaceTag(tagList[1].trim());
                if (dbBrand.contains(brandTag)) {
                    return brandTag;
                }
            }
        }
        return dbBrand;
    }

    /**
     * Removes the last occurrence of each fuel name. If only spaces remain, the original text is
     * kept, so a car described only by fuel still shows something. Example: 'Turbo LPG' gives
     * 'Turbo', while 'LPG' alone stays 'LPG'. Each pair of spaces becomes one in a single pass
     * before trimming.
     */
    public static String detailOrFuel(String detail) {
        String convertedDetail = detail;

        String fuels[] = {"가솔린", "디젤", "LPG", "고급휘발유"};
        for (int idx = 0; idx < fuels.length; idx++) {
            convertedDetail = MilavoString.replaceLast(convertedDetail, fuels[idx], "");
        }
        if (TextUtils.isEmpty(convertedDetail.replace(" ", ""))) {
            convertedDetail = detail;
        }

        return convertedDetail.replace("  ", " ").trim();
    }

    /**
     * Tries the restoredTag display form first. Only if that removes nothing, it removes the plain
     * underscore-to-space form. When that form is absent and the text has parentheses, the text is
     * first converted through makeTag. That conversion stays in the result even if the tag is
     * still not found.
     */
    public static String removeWithConvertingTag(String detail, String tag) {
        String convertedDetail = detail.replace(restoredTag(tag), "");
        if (convertedDetail.equals(detail)) {
            tag = restoredSpaceTag(tag);
            if (!convertedDetail.contains(tag) && convertedDetail.contains("(")) {
                convertedDetail = makeTag(convertedDetail);
                convertedDetail = convertedDetail.replace("_", " ");
            }
            convertedDetail = convertedDetail.replace(tag, "");
        }
        return convertedDetail;
    }

    /**
     * Turns tag form back into display text. Without '__', the last underscore-separated word is
     * put in parentheses: 'Model_X' gives 'Model(X)'. With '__', that spot opens a parenthesis,
     * and the word after it gets a closing one: 'A__B_C' becomes 'A (B C', then 'A (B) C'.
     */
    public static String restoredTag(String tag) {
        String converted = tag.replace("__", " (").replace("_", " ");
        if (!tag.contains("__")) {
            String[] array = tag.split("_");
            if (array.length > 1) {
                String name = array[array.length - 1];
                converted = converted.replace(" " + name, "(" + name + ")");
            }
        } else {
            int index = 0;
            String[] words = converted.split(" ");
            for (String word : words) {
                if (word.startsWith("(")) {
                    words[index] = word + ")";
                }
                index++;
            }
            converted = "";
            for (String word : words) {
                converted = converted + " " + word;
            }
            converted = converted.trim();
        }
        return converted;
    }

    /**
     * Plain form: every underscore becomes a space, so 'A__B' gives 'A  B', the same text the
     * makeTag round trip produces.
     */
    public static String restoredSpaceTag(String tag) {
        return tag.replace("_", " ");
    }

    /**
     * Converts display text to tag form, the reverse of restoredTag's '__' case. Example: 'Model
     * (Turbo) X' gives 'Model__Turbo_X', which restoredTag turns back into 'Model (Turbo) X'.
     */
    public static String makeTag(String text) {
        return MilavoString.notNull(text).replace(" (", "__").replace(" ", "_").replace("(", "_").replace(")", "");
    }

    /**
     * Hashtags and mentions are ignored, and emails go to SendToUtils.sendEmail. A URL containing
     * 'mailto:' anywhere is treated as an email. Other URLs open the in-app browser with the URL
     * as the title too, using the captured context.
     */
    public static SocialActionHandler getActionHandler(Context context) {
        return new SocialActionHandler() {
            @Override
            public void handleUrl(String url) {
                if(url.contains("mailto:")){
                    // The whole URL, including its 'mailto:' part, is passed on as the email
                    // argument.
                    handleEmail(url);
                }else {
                    // launch custom browser activity for local url
                    ActivityUtils.start(WebBrowserActivity.class, context,
                            new Intent()
                                    .putExtra("title", url)
                                    .putExtra("url", url));
                }
            }

            @Override
            public void handleHashtag(String hashtag) {
            }

            @Override
            public void handleMention(String mention) {
            }

            @Override
            public void handleEmail(String email) {
                SendToUtils.sendEmail(email);
            }
        };
    }

}
