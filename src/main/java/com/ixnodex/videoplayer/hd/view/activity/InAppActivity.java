/*
 * Shows the paywall screen: it loads plan artwork, fills six price labels from product details
 * held statically in BillingManager, and adds a struck-through figure 20% above each price. Prices
 * flow from loadPrices into string fields, then setPriceLabels and applyDiscountPrices format
 * them; a missing detail is stored as the text "null", which both steps treat as not yet fetched.
 * Plan cards and the close and continue buttons go to InAppActionListener instances tagged 0 to 7.
 * A countdown runs only when launched from the splash flow, and a delayed refresh is posted one
 * second after create and again on resume when onPause has set needsRefresh.
 */
package com.ixnodex.videoplayer.hd.view.activity;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.crashlytics.ActionRunnable;

import app.billing.BillingManager;

import app.binding.InAppLayoutBinding;

import app.browser.cache.InAppActionListener;
import app.browser.cache.InAppCountdownTimer;

import app.datastore.TaskRunner;

import app.linkutils.VideoLinkHelper;

import products.Offer;

import pricing.PriceDetails;

import androidx.appcompat.content.res.AppCompatResources;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.M_2;

import b5.S_2;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.utils.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.StringUtils;
import kotlin.text.StringsKt;

public final class InAppActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Created in onCreate; onContinueClicked launches a purchase only once this is non-null.
     */
    public BillingManager billingManager;

    /**
     * Kotlin lazy value: the binding is built on the first getBinding call and the same instance
     * is returned afterwards.
     */
    public final Lazy bindingLazy;

    /**
     * Each price field holds one plan's formatted price text, or the literal "null" when
     * loadPrices found no offer for that plan; a field stays null if loadPrices failed before
     * reaching it.
     */
    public String weeklyPrice;
    public String monthlyPrice;
    public String quarterlyPrice;
    public String semiAnnualPrice;
    public String yearlyPrice;
    public String lifetimePrice;
    /**
     * Starts as "$" and is replaced by applyDiscountPrices with the prefix of the weekly price;
     * setDiscountText puts it, plus a space, in front of every raised price.
     */
    public String currencySymbol;

    public String splashExtra;
    /**
     * Passed as a long to InAppCountdownTimer when the screen is opened from the splash flow.
     */
    public final int countdownMillis;
    /**
     * isPaused and needsRefresh are both set in onPause; onResume clears isPaused only when
     * needsRefresh is set, and scheduleDeferredRefresh posts nothing while isPaused is true.
     */
    public boolean isPaused;
    public boolean needsRefresh;
    /**
     * Starts true and is cleared at once by the non-splash path in onCreate.
     */
    public boolean isLoading;
    public boolean isPurchased;

    public InAppActivity() {
        this.bindingLazy = LazyKt.lazy(new TaskRunner(5, this));
        this.countdownMillis = 1000;
        this.isLoading = true;
        this.currencySymbol = "$";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding call triggers the lazy creation of the binding, so the layout is
        // built here.
        setContentView(getBinding().rootView);
        billingManager = new BillingManager();

        Context context = getBinding().rootView.getContext();
        S_2.d("getContext(...)", context);
        ImageView topBanner = getBinding().ivTopBanner;
        S_2.d("ivTopBanner", topBanner);
        int bannerRes = R.drawable.ic_inapp_banner;
        // Loads the banner only when the view does not already show this drawable
        try {
            Drawable current = topBanner.getDrawable();
            if (current != null) {
                Drawable.ConstantState constantState = current.getConstantState();
                Drawable target = AppCompatResources.getDrawable(context, bannerRes);
                if (!S_2.a(constantState, target != null ? target.getConstantState() : null)) {
                    Glide.with(context).load(bannerRes).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(topBanner);
                }
            } else {
                Glide.with(context).load(bannerRes).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(topBanner);
            }
        } catch (Exception ignored) {
        }
        // Each plan card image goes through the same helper with its own drawable, as the banner
        // above does inline.
        VideoLinkHelper.setImageIfChanged(getBinding().rootView.getContext(), getBinding().ivWeeklyCardView, R.drawable.ic_weekly_plan);
        VideoLinkHelper.setImageIfChanged(getBinding().rootView.getContext(), getBinding().ivMonthlyCardView, R.drawable.ic_monthly_plan);
        VideoLinkHelper.setImageIfChanged(getBinding().rootView.getContext(), getBinding().ivQuarterlyCardView, R.drawable.ic_quarterly_plan);
        VideoLinkHelper.setImageIfChanged(getBinding().rootView.getContext(), getBinding().ivSemiAnnualCardView, R.drawable.ic_semi_yearly_plan);
        VideoLinkHelper.setImageIfChanged(getBinding().rootView.getContext(), getBinding().ivYearlyCardView, R.drawable.ic_yearly_plan);
        VideoLinkHelper.setImageIfChanged(getBinding().rootView.getContext(), getBinding().ivLifeTimeCardView, R.drawable.ic_lifetime_plan);

        final InAppLayoutBinding binding = getBinding();
        binding.weeklyCard.setOnClickListener(new InAppActionListener(this, 0));
        binding.monthlyCard.setOnClickListener(new InAppActionListener(this, 1));
        binding.quarterlyCard.setOnClickListener(new InAppActionListener(this, 2));
        binding.semiAnnualCard.setOnClickListener(new InAppActionListener(this, 3));
        binding.yearlyCard.setOnClickListener(new InAppActionListener(this, 4));
        binding.lifeTimeCard.setOnClickListener(new InAppActionListener(this, 5));
        binding.ivClose.setOnClickListener(new InAppActionListener(this, 6));
        binding.btnContinueToPayment.setOnClickListener(new InAppActionListener(this, 7));

        VideoLinkHelper.applyGradientBackground(this, getBinding().btnContinueToPayment);

        // Order matters: setPriceLabels and applyDiscountPrices read the fields loadPrices writes.
        // Each of the three also catches its own exceptions, so this outer catch rarely sees one.
        try {
            loadPrices();
            setPriceLabels();
            applyDiscountPrices();
        } catch (Exception e) {
            e.toString();
        }

        // The extra decides the path: text starting with comingFromSplash starts the countdown,
        // while any other value fills the progress bar to 100, clears isLoading and stops the
        // continue shimmer right away.
        splashExtra = getIntent().getStringExtra("SplashActivity");
        if (StringUtils.startsWithText(splashExtra, "comingFromSplash", false)) {
            new InAppCountdownTimer(((long) countdownMillis), this).start();
        } else {
            getBinding().progressIndicator.setProgress(100);
            isLoading = false;
            getBinding().shimmerContinue.stopShimmer();
            getBinding().shimmerContinue.hideShimmer();
        }

        // While billing is querying, tvContinue shows the continueBtn string, the same text
        // updatePremiumUi sets for a purchased user.
        if (BillingManager.querying) {
            getBinding().tvContinue.setText(getString(R.string.continueBtn));
        }

        // Cleared before the first post so the onResume that follows onCreate does not schedule a
        // second refresh.
        needsRefresh = false;
        scheduleDeferredRefresh();

        // Registered without a lifecycle owner, so the callback stays on the dispatcher until it
        // is removed.
        M_2 backCallback = new M_2(this, 5);
        getOnBackPressedDispatcher().addCallback(backCallback);
    }

    /**
     * The colour and size spans run from the index StringUtils.indexOfText returns for "/" to the
     * end of the text, drawn in green_in_app at 12dp; flag 33 is SPAN_EXCLUSIVE_INCLUSIVE, so text
     * added at the end would take the style too.
     */
    public final SpannableString styleDuration(String priceText) {
        SpannableString spannableString = new SpannableString(priceText);
        final ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.green_in_app));
        int index = StringUtils.indexOfText(priceText, "/", 0, false, 6);
        int endIndex = priceText.length();
        spannableString.setSpan(colorSpan, index, endIndex, 33);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), index, endIndex, 33);
        return spannableString;
    }

    /**
     * Each call builds a new main-looper Handler and posts an ActionRunnable for one second later;
     * while paused it posts nothing.
     */
    public final void scheduleDeferredRefresh() {
        if (!isPaused) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new ActionRunnable(6, this), 1000L);
        }
    }

    /**
     * Once the purchase is known, the close button reads "Continue", as onCreate sets it for a
     * premium user.
     */
    public final void updatePremiumUi() {
        if (isPurchased) {
            getBinding().tvContinue.setText(getString(R.string.continueBtn));
        }
    }

    /**
     * Returns the lazily built binding; the first call creates it and later calls get the same
     * instance.
     */
    public final InAppLayoutBinding getBinding() {
        InAppLayoutBinding inAppLayoutBinding = (InAppLayoutBinding) bindingLazy.getValue();
        return inAppLayoutBinding;
    }

    /**
     * Each subscription's text comes from the first entry of its h list, that entry's details and
     * the first of its offers; a null at any step leaves formattedPrice null, which String.valueOf
     * stores as "null". An empty list makes get(0) throw, and the catch then skips every later
     * plan, leaving those fields untouched.
     */
    public final void loadPrices() {
        o2.i_2 weeklyDetails;
        List<o2.h_2> result;
        o2.i_2 monthlyDetails;
        List<o2.h_2> result2;
        o2.i_2 quarterlyDetails;
        List<o2.h_2> result3;
        o2.i_2 semiAnnualDetails;
        List<o2.h_2> result4;
        o2.i_2 yearlyDetails;
        List<o2.h_2> result5;
        o2.i_2 lifetimeDetails;
        try {
            weeklyDetails = BillingManager.subProductDetails1;
            String formattedPrice = null;
            if (weeklyDetails != null && (result = weeklyDetails.h) != null) {
                int refId = 0;
                o2.h_2 entry = (o2.h_2) result.get(refId);
                if (entry != null) {
                    PriceDetails detail = entry.details;
                    if (detail != null) {
                        List<Offer> list = detail.offers;
                        if (list != null) {
                            Offer offer = (Offer) list.get(refId);
                            if (offer != null) {
                                formattedPrice = offer.formattedPrice;
                            }
                        }
                    }
                }
            }
            weeklyPrice = String.valueOf(formattedPrice);
            monthlyDetails = BillingManager.subProductDetails2;

            // Reset before each plan so a missing detail cannot carry over the previous plan's
            // price.
            formattedPrice = null;
            if (monthlyDetails != null && (result2 = monthlyDetails.h) != null) {
                int refId = 0;
                o2.h_2 entry = (o2.h_2) result2.get(refId);
                if (entry != null) {
                    PriceDetails detail = entry.details;
                    if (detail != null) {
                        List<Offer> list = detail.offers;
                        if (list != null) {
                            Offer offer1 = (Offer) list.get(refId);
                            if (offer1 != null) {
                                formattedPrice = offer1.formattedPrice;
                            }
                        }
                    }
                }
            }

            monthlyPrice = String.valueOf(formattedPrice);
            quarterlyDetails = BillingManager.subProductDetails3;

            formattedPrice = null;
            if (quarterlyDetails != null && (result3 = quarterlyDetails.h) != null) {
                int refId = 0;
                o2.h_2 entry = (o2.h_2) result3.get(refId);
                if (entry != null) {
                    PriceDetails detail = entry.details;
                    if (detail != null) {
                        List<Offer> list = detail.offers;
                        if (list != null) {
                            Offer offer = (Offer) list.get(refId);
                            if (offer != null) {
                                formattedPrice = offer.formattedPrice;
                            }
                        }
                    }
                }
            }

            quarterlyPrice = String.valueOf(formattedPrice);
            semiAnnualDetails = BillingManager.subProductDetails4;

            formattedPrice = null;
            if (semiAnnualDetails != null && (result4 = semiAnnualDetails.h) != null) {
                int refId = 0;
                o2.h_2 entry2 = (o2.h_2) result4.get(refId);
                if (entry2 != null) {
                    PriceDetails detail2 = entry2.details;
                    if (detail2 != null) {
                        List<Offer> list2 = detail2.offers;
                        if (list2 != null) {
                            Offer offer2 = (Offer) list2.get(refId);
                            if (offer2 != null) {
                                formattedPrice = offer2.formattedPrice;
                            }
                        }
                    }
                }
            }

            semiAnnualPrice = String.valueOf(formattedPrice);
            yearlyDetails = BillingManager.subProductDetails5;

            formattedPrice = null;
            if (yearlyDetails != null && (result5 = yearlyDetails.h) != null) {
                int refId = 0;
                o2.h_2 entry = (o2.h_2) result5.get(refId);
                if (entry != null) {
                    PriceDetails detail = entry.details;
                    if (detail != null) {
                        List<Offer> list = detail.offers;
                        if (list != null) {
                            Offer offer = (Offer) list.get(refId);
                            if (offer != null) {
                                formattedPrice = offer.formattedPrice;
                            }
                        }
                    }
                }
            }
            yearlyPrice = String.valueOf(formattedPrice);

            // The lifetime plan is read from inAppProductDetails, taking formattedPrice from the
            // offer object a() returns instead of walking the h list.
            lifetimeDetails = BillingManager.inAppProductDetails;
            formattedPrice = null;
            if (lifetimeDetails != null) {
                o2.i_2.OneTimeOffer priceInfo = lifetimeDetails.a();
                formattedPrice = priceInfo != null ? priceInfo.formattedPrice : null;
            }
            lifetimePrice = String.valueOf(formattedPrice);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * A price containing "null" shows the fetching string; otherwise styleDuration marks the
     * period suffix. The lifetime label gets neither a suffix nor a span.
     */
    public final void setPriceLabels() {
        try {
            TextView textView = getBinding().tvWeeklyPrice;
            textView.setText(weeklyPrice != null && StringUtils.containsText(weeklyPrice, "null", false)
                    ? getString(R.string.fetching) : styleDuration(weeklyPrice + " /Week"));

            TextView textView2 = getBinding().tvMonthlyPrice;
            textView2.setText(monthlyPrice != null && StringUtils.containsText(monthlyPrice, "null", false)
                    ? getString(R.string.fetching) : styleDuration(monthlyPrice + " /Month"));

            TextView textView3 = getBinding().tvQuarterlyPrice;
            textView3.setText(quarterlyPrice != null && StringUtils.containsText(quarterlyPrice, "null", false)
                    ? getString(R.string.fetching) : styleDuration(quarterlyPrice + " /3Months"));

            TextView textView4 = getBinding().tvSemiAnnualPrice;
            textView4.setText(semiAnnualPrice != null && StringUtils.containsText(semiAnnualPrice, "null", false)
                    ? getString(R.string.fetching) : styleDuration(semiAnnualPrice + " /6Months"));

            TextView textView5 = getBinding().tvYearlyPrice;
            textView5.setText(yearlyPrice != null && StringUtils.containsText(yearlyPrice, "null", false)
                    ? getString(R.string.fetching) : styleDuration(yearlyPrice + " /Year"));

            TextView textView6 = getBinding().tvLifeTimePrice;
            textView6.setText(lifetimePrice != null && StringUtils.containsText(lifetimePrice, "null", false)
                    ? getString(R.string.fetching) : lifetimePrice);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * The weekly details in subProductDetails1 are the only ones used here. When connected and
     * those details exist the method returns without a toast even if billingManager is still null;
     * otherwise a short toast (length 0 is LENGTH_SHORT) asks the user to retry.
     */
    public final void onContinueClicked() {
        try {
            if (BillingManager.connected) {
                o2.i_2 details = BillingManager.subProductDetails1;
                if (details != null) {
                    if (this.billingManager != null) {
                        BillingManager.launchSub(this, details);
                    }
                    return;
                }
            }
            Toast.makeText(this, getString(R.string.try_again_in_a_moment), 0).show();
        } catch (Exception unused) {
        }
    }

    /**
     * Derives currencySymbol from the weekly price, e.g. "$4.99" gives "$". If that prefix is
     * empty it retries on the trimmed price, then strips all whitespace, so a prefix like "R$ "
     * becomes "R$".
     */
    public final void applyDiscountPrices() {
        try {
            currencySymbol = extractCurrencySymbol(String.valueOf(weeklyPrice));
            if (S_2.a(currencySymbol, "")) {
                String str = weeklyPrice;
                currencySymbol = String.valueOf(str != null ? StringsKt.trim(extractCurrencySymbol(StringsKt.trim(str).toString())).toString() : null);
            }
            currencySymbol = Pattern.compile("\\s").matcher(currencySymbol).replaceAll("");

            TextView textView = getBinding().tvWeeklyDiscount;
            S_2.d("tvWeeklyDiscount", textView);
            // Each discount label is filled from the matching price field; setDiscountText decides
            // whether that text is usable.
            setDiscountText(textView, String.valueOf(weeklyPrice));

            TextView textView2 = getBinding().tvMonthlyDiscount;
            S_2.d("tvMonthlyDiscount", textView2);
            setDiscountText(textView2, String.valueOf(monthlyPrice));

            TextView textView3 = getBinding().tvQuarterlyDiscount;
            S_2.d("tvQuarterlyDiscount", textView3);
            setDiscountText(textView3, String.valueOf(quarterlyPrice));

            TextView textView4 = getBinding().tvSemiAnnualDiscount;
            S_2.d("tvSemiAnnualDiscount", textView4);
            setDiscountText(textView4, String.valueOf(semiAnnualPrice));

            TextView textView5 = getBinding().tvYearlyDiscount;
            S_2.d("tvYearlyDiscount", textView5);
            setDiscountText(textView5, String.valueOf(yearlyPrice));

            TextView textView6 = getBinding().tvLifeTimeDiscount;
            S_2.d("tvLifeTimeDiscount", textView6);
            setDiscountText(textView6, String.valueOf(lifetimePrice));
        } catch (Exception e) {
            e.toString();
        }
    }

    // Shows the price raised by 20% as a struck-through former price
    public final void setDiscountText(TextView textView, String str) {
        String str2;
        // Prices still reading "null" leave the label text unchanged; the strike-through at the
        // end is applied in both cases.
        if (!StringUtils.containsText(str, "null", false)) {
            try {
                // Keeps digits and any dot followed by a digit, so "$14.99" becomes "14.99". Text
                // without a decimal point gets one after its first two digits.
                String sanitized = Pattern.compile("[^\\d.]+|\\.(?!\\d)").matcher(str).replaceAll("");
                String trimmed = StringsKt.trim(sanitized).toString();
                // With no dot, "1499" becomes "14.99". A sanitized text longer than five
                // characters also loses the character at index 6, so "123456" gives "12.3456" and
                // then "12.345". A text shorter than two characters makes substring throw and the
                // label shows Fetching.
                if (trimmed.indexOf('.') < 0) {
                    String first = trimmed.substring(0, 2);
                    S_2.d("substring(...)", first);
                    String second = trimmed.substring(2);
                    S_2.d("substring(...)", second);
                    trimmed = first + "." + second;
                    if (sanitized.length() > 5) {
                        String part1 = trimmed.substring(0, 6);
                        S_2.d("substring(...)", part1);
                        String part2 = trimmed.substring(7);
                        S_2.d("substring(...)", part2);
                        trimmed = part1 + part2;
                    }
                    trimmed = StringsKt.trim(trimmed).toString();
                }
                float parsedPrice = Float.valueOf(trimmed).floatValue();
                // Adds 20% and scales to hundredths: 14.99 gives about 1798.8, rounded to 1799,
                // then divided by 100.0 and shown as 17.99 after the currency symbol and a space.
                double finalAmount = ((20 * parsedPrice / 100) + parsedPrice) * 100.0;
                if (Double.isNaN(finalAmount)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // Clamps to the int range before rounding, so the long from Math.round always fits
                // the int cast.
                int rounded = finalAmount > 2.147483647E09 ? Integer.MAX_VALUE
                        : finalAmount < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(finalAmount);
                str2 = currencySymbol + ' ' + (rounded / 100.0);
                // Only for a price that had no dot, one character of the trimmed result becomes a
                // comma: if index 1 holds a dot that dot is replaced, otherwise the character at
                // index 2 is, so a trimmed "17.99" becomes "17,99".
                if (sanitized.indexOf('.') < 0) {
                    trimmed = StringsKt.trim(str2).toString();
                    if (trimmed.charAt(1) == '.') {
                        String part1 = trimmed.substring(0, 1);
                        S_2.d("substring(...)", part1);
                        String part2 = trimmed.substring(2);
                        S_2.d("substring(...)", part2);
                        trimmed = part1 + "," + part2;
                    } else {
                        String part1 = trimmed.substring(0, 2);
                        S_2.d("substring(...)", part1);
                        String part2 = trimmed.substring(3);
                        S_2.d("substring(...)", part2);
                        trimmed = part1 + "," + part2;
                    }
                    str2 = StringsKt.trim(trimmed).toString();
                }
            } catch (Exception e) {
                // Any parse or index failure in the steps above ends with the fixed text Fetching.
                e.toString();
                str2 = "Fetching";
            }
            textView.setText(str2);
        } else {
            getString(R.string.fetching);
        }

        // 16 is Paint.STRIKE_THRU_TEXT_FLAG, OR-ed in so the view's other paint flags stay set.
        textView.setPaintFlags(textView.getPaintFlags() | 16);
    }

    // Returns the text before the first run of digits
    public static String extractCurrencySymbol(String priceText) {
        // Splits around the first run of digits only: the loop stops once one part is collected,
        // the remainder becomes the second part, and element 0 is returned. For "$4.99" the parts
        // are "$" and ".99"; text without digits is returned whole.
        Pattern pattern = Pattern.compile("\\d+");
        StringUtils.checkLimit(2);
        Matcher matcher = pattern.matcher(priceText);
        List list;
        if (matcher.find()) {
            ArrayList<String> parts = new ArrayList<>(2);
            int start = 0;
            do {
                parts.add(priceText.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (parts.size() != 1 && matcher.find());
            parts.add(priceText.subSequence(start, priceText.length()).toString());
            list = parts;
        } else {
            list = CollectionsKt.listOf(priceText.toString());
        }
        return ((String[]) ((Collection) list).toArray(new String[0]))[0];
    }

    @Override
    public final void onPause() {
        // Sets both flags so scheduleDeferredRefresh posts nothing while paused and the next
        // onResume posts again.
        isPaused = true;
        needsRefresh = true;
        super.onPause();
    }

    @Override
    public final void onResume() {
        // isPaused is cleared before scheduling, otherwise scheduleDeferredRefresh would still see
        // the pause and post nothing.
        if (needsRefresh) {
            isPaused = false;
            scheduleDeferredRefresh();
        }
        super.onResume();
    }
}
