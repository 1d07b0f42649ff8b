package com.bellemex.milavo.list;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.enums.MacarType;

/**
 * One review of a place. name is the reviewer's car as written with the review, such as
 * "2019 현대 쏘나타" or "현대 쏘나타"; deletable marks the user's own review.
 */
public class PlaceReviewListItem
{
    public String id = "";
    public String name = "";
    public String review = "";
    public String date = "";
    public boolean deletable;

    public PlaceReviewListItem(String id, String name, String review, String date, boolean deletable) {
        this.id = id;
        this.name = name;
        this.review = review;
        this.date = date;
        this.deletable = deletable;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReview() {
        return review;
    }

    public String getDate() {
        return date;
    }

    public boolean isDeletable() {
        return deletable;
    }

    /**
     * The car company of name: its first word, or the second when the first is a model year.
     * Empty when name is empty.
     */
    public String company() {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String[] words = name.trim().split("\\s+");
        if (words.length > 1 && words[0].matches("\\d{4}")) {
            return words[1];
        }
        return words[0];
    }

    /**
     * Shows the brand logo of the reviewer's car company, or the default car logo when the review
     * or its company is unknown.
     */
    public static void setReviewLogo(ImageView view, PlaceReviewListItem review) {
        String brand = "default";
        if (review != null && !TextUtils.isEmpty(review.company())) {
            brand = MacarUtils.shared().brandCode(review.company(), MacarType.CAR.type() + MacarType.CAR.standardId());
        }
        view.setImageDrawable(ImageUtils.drawable(MacarType.CAR.iconPrefix() + brand));
    }
}
