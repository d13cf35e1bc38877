package com.ixnodex.videoplayer.hd;

import ads.AppOpenManager;
import ads.AppOpenShowCallback;
import ads.InterstitialManager;

import config.AppFlavor;

import app.billing.BillingCallback;
import app.billing.BillingManager;
import app.billing.BillingSetupListener;

import app.linkutils.AppState;
import linkutils.LinkManager;

import R6.a_2;

import V.s_2;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import b5.S_2;

import com.bumptech.glide.d_2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.zb;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.videoplayer.hd.view.activity.MainActivity;
import com.ixnodex.videoplayer.hd.view.activity.WelcomeActivity;

import java.util.List;
import java.util.NoSuchElementException;

import app.tasks.q_2;

/**
 * Tracks the started activity through the activity callbacks so the process lifecycle observer has
 * an activity to show an app-open ad on.
 */
public final class App extends Application implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

	public static AppOpenManager appOpenManager;
	public Activity currentActivity;
	public static LinkManager billingManager;

	@Override
	public final void attachBaseContext(Context context) {

		S_2.e("base", context);
		// Mode 0 is MODE_PRIVATE; without a stored code the base context is wrapped for "en". This
		// runs before onCreate, so every resource lookup sees the chosen language.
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
		// While an app-open ad is showing, the tracked activity keeps its previous value, so the
		// ad's own activity never becomes the show target.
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

		// From Android 9, two processes may not share one WebView data directory, and the suffix
		// must be set before any WebView is created in this process.
		if (Build.VERSION.SDK_INT >= 28) {
			String processName = Application.getProcessName();
			if (!S_2.a(getPackageName(), processName)) {
				WebView.setDataDirectorySuffix(processName);
			}
		}

		// Start the dependency injection container; it may only be started once
		s_2 koinDeclaration = new s_2(2, this);
		// The check of a_2.b and its assignment share one lock, so two concurrent starts cannot
		// both get past the check.
		synchronized (a_2.a) {
			Q6.b_2 koinApplication = new Q6.b_2();
			if (a_2.b != null) {
				throw new zb("A Koin Application has already been started", 5);
			}
			a_2.b = koinApplication.a;
			koinDeclaration.b(koinApplication);
			koinApplication.a();
		}
		MobileAds.initialize(this);
		AppFlavor.initialize(this);
		if (com.bumptech.glide.c_2.b == null) {
			com.bumptech.glide.c_2.b = FirebaseAnalytics.getInstance(this);
		}
		// The id is drawn only when the key is absent, so it stays the same across launches until
		// app data is cleared. The bounds are 10000 and 99999, giving a five-digit value stored as
		// a string.
		SharedPreferences sharedPreferences = getSharedPreferences("event_counters", 0);
		int errorCode = 1;
		if (!sharedPreferences.contains("unique_user_id")) {
			l6.c_2 range = new l6.c_2(10000, 99999, 1);
			j6.c_2 random = j6.d_2.J;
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
		// Product ids are static and are set before the client exists, so later queries see them.
		BillingManager.weeklyProductId = "weekly_subscription";
		BillingManager.monthlyProductId = "monthly_subscription";
		BillingManager.threeMonthProductId = "three_month";
		BillingManager.sixMonthProductId = "six_month";
		BillingManager.yearlyProductId = "yearly_subscription";
		BillingManager.lifetimeProductId = "life_time";
		BillingCallback purchasesListener = billingManager.purchasesUpdatedListener;
		if (purchasesListener == null) {
			throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
		}
		// Create the billing client and bind it to the Play Store billing service
		connection: {
			o2.b_2 newClient = new o2.b_2(this, purchasesListener);
			BillingManager.billingClient = newClient;
			// Field a is set to 1 before binding and reset to 0 when binding fails. Finding 1
			// already there reports code 37, and 3 reports code 38, both without a new bind.
			if (!newClient.b()) {
				o2.b_2 billingClient = BillingManager.billingClient;
				if (billingClient != null) {
					BillingSetupListener setupListener = billingManager.setupListener;
					if (billingClient.b()) {
						p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
						billingClient.f.V(J3.a_2.X(6));
						setupListener.a(o2.s_2.i);
					} else {
						U1_2 logger;
						n0.g_2 result;
						B0_2 logEntry;
						int responseCode;
						if (billingClient.a == 1) {
							int logLevel = p_2.a;
							Log.isLoggable("BillingClient", 5);
							logger = billingClient.f;
							result = o2.s_2.d;
							responseCode = 37;
							logEntry = J3.a_2.R(responseCode, 6, result);
						} else if (billingClient.a != 3) {
							billingClient.a = 1;
							p_2.d("BillingClient", "Starting in-app billing setup.");
							billingClient.h = new q_2(billingClient, setupListener);
							// Only the first resolved service is used. It must belong to
							// com.android.vending and have a class name. Codes: 39 if the bind is
							// refused, 40 for the wrong package or no name, 41 if nothing
							// resolves. An entry with no serviceInfo keeps code 1.
							Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
							intent.setPackage("com.android.vending");
							List<ResolveInfo> list = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
							if (list != null && !list.isEmpty()) {
								ServiceInfo serviceInfo = list.get(0).serviceInfo;
								if (serviceInfo != null) {
									String packageName = serviceInfo.packageName;
									String name = serviceInfo.name;
									if ("com.android.vending".equals(packageName) && name != null) {
										ComponentName componentName = new ComponentName(packageName, name);
										Intent explicitIntent = new Intent(intent);
										explicitIntent.setComponent(componentName);
										explicitIntent.putExtra("playBillingLibraryVersion", billingClient.b);
										if (billingClient.e.bindService(explicitIntent, billingClient.h, 1)) {
											p_2.d("BillingClient", "Service was bonded successfully.");
											// On a successful bind, setupListener is not called
											// here.
											break connection;
										}
										Log.isLoggable("BillingClient", 5);
										errorCode = 39;
									} else {
										Log.isLoggable("BillingClient", 5);
										errorCode = 40;
									}
								}
							} else {
								errorCode = 41;
							}
							billingClient.a = 0;
							p_2.d("BillingClient", "Billing service unavailable on device.");
							logger = billingClient.f;
							result = o2.s_2.c;
							logEntry = J3.a_2.R(errorCode, 6, result);
						} else {
							int logLevel = p_2.a;
							Log.isLoggable("BillingClient", 5);
							logger = billingClient.f;
							result = o2.s_2.j;
							responseCode = 38;
							logEntry = J3.a_2.R(responseCode, 6, result);
						}
						// Each failure branch logs once and reports its result to setupListener
						// once.
						logger.U(logEntry);
						setupListener.a(result);
					}
				}
			}
		}
		// Created before the observers are registered, so the observer never finds it unset after
		// startup.
		appOpenManager = new AppOpenManager();
		ProcessLifecycleOwner lifecycle = ProcessLifecycleOwner.R;
		lifecycle.O.a(this);
		lifecycle.O.a(this.appLifecycleObserver);

		registerActivityLifecycleCallbacks(this);

	}

	public final DefaultLifecycleObserver appLifecycleObserver = new DefaultLifecycleObserver() {

					@Override
					public final void e(LifecycleOwner owner) {

						if (AppOpenManager.isAdAvailable) {
							Activity activity = App.this.currentActivity;
							if (!(activity instanceof WelcomeActivity) && !AppState.appOpenSuppressed && !(activity instanceof MainActivity) && activity != null) {
								AppOpenManager appOpenManager = App.appOpenManager;
								if (appOpenManager != null) {
									AppOpenManager.showToast(activity, "AppOpen show called");
									if (!InterstitialManager.isShowing && !BillingManager.querying && S_2.a(AppState.adsRemoved, Boolean.FALSE)) {
										if (!AppOpenManager.isShowingAd) {
											if (appOpenManager.appOpenAd != null) {
												AppOpenManager.showToast(activity, "AppOpen Showing");
												AppOpenAd appOpenAd = appOpenManager.appOpenAd;
												if (appOpenAd != null) {
													appOpenAd.setFullScreenContentCallback(new AppOpenShowCallback(appOpenManager, activity));
												}
												// Set before show() so that onActivityStarted for
												// the ad's activity leaves currentActivity
												// unchanged, and a repeat trigger reports "already
												// showing".
												AppOpenManager.isShowingAd = true;
												AppOpenAd appOpenAd2 = appOpenManager.appOpenAd;
												if (appOpenAd2 != null) {
													appOpenAd2.show(activity);
												}
											} else {
												// The flag says an ad is available but no ad object
												// is held, so a load is started instead of a show.
												appOpenManager.loadAd(activity);
											}
										} else {
											AppOpenManager.showToast(activity, "AppOpen already showing");
										}
									}
								}
							}
						} else {
							// With no ad available, a load starts for any tracked activity,
							// including WelcomeActivity and MainActivity.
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
