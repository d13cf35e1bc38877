/*
 * Prepares the whole process once at start-up and then decides when to show an app-open ad as the
 * app returns to the foreground. onCreate sets a per-process WebView data directory, starts
 * dependency injection, ads and analytics, stores a random user id on first launch, seeds the
 * billing state and connects the billing client. The activity callbacks record the last started
 * activity, except while an app-open ad is showing. The process lifecycle observer reads that
 * activity and the static flags of AppOpenManager, BillingManager, InterstitialManager and
 * AppState to either show the cached ad or load a new one.
 */
package com.ixnodex.videoplayer.hd;

import ads.AppOpenManager;
import ads.AppOpenShowCallback;
import ads.InterstitialManager;

import config.AppFlavor;

import app.billing.BillingCallback;
import app.billing.BillingManager;

import app.linkutils.AppState;
import app.linkutils.StartupListener;

import V.s_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.koin.core.context.GlobalContext;

import b5.S_2;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.videoplayer.hd.view.activity.MainActivity;
import com.ixnodex.videoplayer.hd.view.activity.WelcomeActivity;

import java.util.NoSuchElementException;

import kotlin.random.Random;
import kotlin.ranges.IntRange;

public final class App extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

	/**
	 * Shared with appLifecycleObserver through the class and stays null until onCreate assigns it.
	 */
	public static AppOpenManager appOpenManager;
	/**
	 * Last activity started while no app-open ad was showing; the foreground observer shows or
	 * loads the ad against it.
	 */
	public Activity currentActivity;
	public static StartupListener billingManager;

	@Override
	public final void attachBaseContext(Context context) {

		S_2.e("base", context);
		// The language code saved under appLanguageCode in appPreference, or "en" when nothing is
		// saved yet.
		String string = context.getSharedPreferences("appPreference", 0).getString("appLanguageCode", "en");
		super.attachBaseContext(string != null ? d_2.L(context, string) : null);

	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
		S_2.e("activity", activity);
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		S_2.e("activity", activity);
		// Skipped while an app-open ad is on screen, so the ad's own activity does not replace the
		// app screen that the next ad is shown over.
		if (!AppOpenManager.isShowingAd) {
			this.currentActivity = activity;
		}
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		S_2.e("activity", activity);
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		S_2.e("activity", activity);
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		S_2.e("activity", activity);
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		S_2.e("activity", activity);
		S_2.e("outState", bundle);
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		S_2.e("activity", activity);
	}

	@Override
	public final void onCreate() {

		super.onCreate();

		// getProcessName exists only from API 28; a process other than the main package process
		// gets its own WebView data directory suffix, since one WebView data directory cannot be
		// shared by several processes.
		if (Build.VERSION.SDK_INT >= 28) {
			String processName = Application.getProcessName();
			if (!S_2.a(getPackageName(), processName)) {
				WebView.setDataDirectorySuffix(processName);
			}
		}

		// Start the dependency injection container; it may only be started once
		s_2 koinDeclaration = new s_2(2, this);
		GlobalContext.INSTANCE.startKoin(koinDeclaration);
		MobileAds.initialize(this);
		AppFlavor.initialize(this);
		// The analytics instance is created only on the first start in the process and reused
		// afterwards.
		if (com.bumptech.glide.c_2.b == null) {
			com.bumptech.glide.c_2.b = FirebaseAnalytics.getInstance(this);
		}
		SharedPreferences sharedPreferences = getSharedPreferences("event_counters", 0);
		// The id is made only on first launch and kept in event_counters afterwards, so it stays
		// the same across starts.
		if (!sharedPreferences.contains("unique_user_id")) {
			// IntRange is inclusive at both ends, so the range holds only five-digit values, 10000
			// through 99999 (for example 42817, saved as "42817").
			IntRange range = new IntRange(10000, 99999);
			Random random = Random.Default;
			S_2.e("random", random);
			int userId;
			try {
				userId = L3.f_2.m(random, range);
			} catch (IllegalArgumentException e) {
				throw new NoSuchElementException(e.getMessage());
			}
			String valueOf = String.valueOf(userId);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putString("unique_user_id", valueOf);
			editor.apply();
		}
		BillingManager billingManager = new BillingManager();
		// The premium state saved on an earlier start holds from the start.
		BillingManager.querying = getSharedPreferences("appPreference", 0).getBoolean("isPremium", false);
		// The product ids are set before startConnection, so the queries made once the connection
		// is set up already see them.
		BillingManager.productIdSub1 = "weekly_subscription";
		BillingManager.productIdSub2 = "monthly_subscription";
		BillingManager.productIdSub3 = "three_month";
		BillingManager.productIdSub4 = "six_month";
		BillingManager.productIdSub5 = "yearly_subscription";
		BillingManager.productIdInApp = "life_time";
		BillingCallback purchasesListener = billingManager.purchasesListener;
		// A missing purchases listener stops start-up here, before any billing client exists.
		if (purchasesListener == null) {
			throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
		}
		// Create the billing client and connect it; the setup listener then queries purchases and
		// product details.
		BillingManager.billingClient = new o2.b_2(this, purchasesListener);
		BillingManager.billingClient.startConnection(billingManager.setupListener);
		appOpenManager = new AppOpenManager();
		// onStart on the process lifecycle fires when the app's first activity becomes visible
		// after all of its activities were stopped, which is when an app-open ad is wanted.
		ProcessLifecycleOwner lifecycle = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
		lifecycle.getLifecycle().addObserver(this);
		lifecycle.getLifecycle().addObserver(this.appLifecycleObserver);

		// Keeps currentActivity up to date for the observer below.
		registerActivityLifecycleCallbacks(this);

	}

	public final DefaultLifecycleObserver appLifecycleObserver = new DefaultLifecycleObserver() {

					@Override
					public final void onStart(LifecycleOwner owner) {

						// With an ad available it is shown only over an activity that is neither
						// WelcomeActivity nor MainActivity, and only while AppState does not
						// suppress app-open ads.
						if (AppOpenManager.isAdAvailable) {
							Activity activity = App.this.currentActivity;
							if (!(activity instanceof WelcomeActivity) && !AppState.appOpenSuppressed && !(activity instanceof MainActivity) && activity != null) {
								AppOpenManager appOpenManager = App.appOpenManager;
								if (appOpenManager != null) {
									AppOpenManager.showToast(activity, "AppOpen show called");
									// No ad is shown while an interstitial is on screen or while
									// BillingManager.querying holds, which onCreate seeds from the
									// saved isPremium flag.
									if (!InterstitialManager.isShowing && !BillingManager.querying && S_2.a(AppState.adsRemoved, Boolean.FALSE)) {
										if (!AppOpenManager.isShowingAd) {
											if (appOpenManager.appOpenAd != null) {
												AppOpenManager.showToast(activity, "AppOpen Showing");
												AppOpenAd appOpenAd = appOpenManager.appOpenAd;
												if (appOpenAd != null) {
													appOpenAd.setFullScreenContentCallback(new AppOpenShowCallback(appOpenManager, activity));
												}
												// The flag is set before show(), so the ad's
												// activity does not become currentActivity, and a
												// repeated onStart takes the "already showing"
												// branch.
												AppOpenManager.isShowingAd = true;
												AppOpenAd appOpenAd2 = appOpenManager.appOpenAd;
												if (appOpenAd2 != null) {
													appOpenAd2.show(activity);
												}
											} else {
												// The flag says an ad is available but no ad object
												// is held, so a new one is loaded.
												appOpenManager.loadAd(activity);
											}
										} else {
											AppOpenManager.showToast(activity, "AppOpen already showing");
										}
									}
								}
							}
						} else {
							// With no ad available, a load starts against the last started
							// activity so that a later foreground start can show it.
							Activity activity2 = App.this.currentActivity;
							if (activity2 != null) {
								AppOpenManager appOpenManager2 = App.appOpenManager;
								if (appOpenManager2 != null) {
									appOpenManager2.loadAd(activity2);
								}
							}
						}

					}
				};
}
