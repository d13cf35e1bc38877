/*
 * Dispatches one of many small tasks chosen by an integer kind fixed at construction, casting the
 * stored payload to whatever type that kind expects. execute is the entry point. Kinds 0 to 5
 * compute and return an object: a DataStore file registered as active, a compiled SQL statement, a
 * database open helper, a handle wrapper or an inflated in-app purchase view binding. Kinds 6 to
 * 11 run UI or dependency-container side effects through runAction and return Unit.INSTANCE, and
 * any other kind returns a debug string. A kind paired with the wrong payload type fails with
 * ClassCastException at the cast. Kind 0 shares DataMigration's static set of active file paths,
 * guarded by its lock.
 */
package app.datastore;

import app.ui.VideoOptionsFragment;
import app.ui.BrowseVideosFragment;
import app.ui.DownloadManagerFragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.T_2;
import androidx.lifecycle.i0_2;

import app.support.Intrinsics;
import app.support.ViewBindings;

import app.binding.BrowseVideosBinding;
import app.binding.InAppLayoutBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.wG;
import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.DashboardActivity;
import com.ixnodex.videoplayer.hd.view.activity.DownloadDetailActivity;
import com.ixnodex.videoplayer.hd.view.activity.InAppActivity;
import com.ixnodex.videoplayer.hd.view.activity.MediaDiscoveryActivity;

import app.linkutils.AppConstants;

import app.bundle.BundleUtils;
import app.functions.ProgressListener;
import app.lambda.LambdaBase;
import app.sql.SqlStatement;
import androidx.room.RoomDatabase;
import app.common.Unit;
import androidx.recyclerview.widget.RecyclerView;
import app.di.core.DiContainer;
import app.di.scope.DiScope;
import app.di.registry.ScopeRegistry;
import app.di.parameters.ParameterSet;
import app.sqlite.FrameworkHelper;
import app.sqlite.DatabaseOpenHelper;
import app.holder.ValueHolder;
import app.wrappers.HandleWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Bundles a kind and a payload so one class can act as many different callbacks; execute overrides
 * the inherited contract, so callers invoke every kind the same way without switching themselves.
 */
public final class TaskRunner extends LambdaBase implements ProgressListener {
  /**
   * Selects the branch. execute handles 0 to 11 and sends any other value to its ParameterSet
   * default. runAction handles 6 to 10 and sends everything else, in practice kind 11, to its
   * DiScope default.
   */
  public final int kind;
  /**
   * Argument for the task, stored untyped; each branch casts it to the type its kind needs, so the
   * constructor cannot catch a mismatched kind and payload.
   */
  public final Object payload;

  /**
   * Both fields are final, so one instance always runs the same task with the same payload.
   */
  public TaskRunner(int kind, Object payload) {
    super(0);
    this.kind = kind;
    this.payload = payload;
  }

  /**
   * Runs the side-effect kinds, and execute returns Unit.INSTANCE on their behalf. Being public,
   * it can also be called directly, and then any kind outside 6 to 10 takes the scope-closing
   * default with the payload cast to DiScope.
   */
  public final void runAction() {
    switch (this.kind) {
      case 6: {
        MediaDiscoveryActivity activity = (MediaDiscoveryActivity) this.payload;
        int screenMode = MediaDiscoveryActivity.defaultRequestCode;
        // Kind 6 only persists the activity's selected folder; it neither navigates nor refreshes
        // views.
        activity.saveSelectedFolder();
        return;
      }
      case 7: {
        BrowseVideosFragment browseVideosFragment = (BrowseVideosFragment) this.payload;
        // Kind 7 redraws the three category check icons from saved preferences, then refreshes the
        // pager so its pages reflect the same settings.
        Context context = browseVideosFragment.requireContext();
        String firstKey = AppConstants.trendingCategoryKey;
        boolean firstDefault = AppConstants.categoryOneChecked;
        Intrinsics.checkParameterNotNull("keyName", firstKey);
        // Each flag is read from the private "appPreference" file (mode 0 is MODE_PRIVATE). When
        // the key was never written, the AppConstants default for that category is returned, so
        // before any save the icons show those defaults.
        boolean firstChecked = context.getSharedPreferences("appPreference", 0).getBoolean(firstKey, firstDefault);
        String secondKey = AppConstants.reelsCategoryKey;
        boolean secondDefault = AppConstants.categoryTwoChecked;
        Intrinsics.checkParameterNotNull("keyName", secondKey);
        boolean secondChecked = context.getSharedPreferences("appPreference", 0).getBoolean(secondKey, secondDefault);
        String thirdKey = AppConstants.instagramCategoryKey;
        boolean thirdDefault = AppConstants.categoryThreeChecked;
        Intrinsics.checkParameterNotNull("keyName", thirdKey);
        // The three reads are independent; Android caches a SharedPreferences object per file
        // name, so reopening "appPreference" by name each time returns the same instance.
        boolean thirdChecked = context.getSharedPreferences("appPreference", 0).getBoolean(thirdKey, thirdDefault);
        BrowseVideosBinding browseVideosBinding = browseVideosFragment.binding;
        // The binding is re-read and checked before every use. A null binding is reported by
        // throwUninitializedProperty, and the throw null after it ends the branch for the compiler
        // and would still raise NullPointerException if control ever came back.
        if (browseVideosBinding == null) {
          Intrinsics.throwUninitializedProperty("binding");
          throw null;
        }
        // Example: with the trending key stored as false, firstChecked is false and the trending
        // icon becomes ic_unchecked.
        browseVideosBinding.trendingCheckBox.setImageResource(firstChecked ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        BrowseVideosBinding browseVideosBinding2 = browseVideosFragment.binding;
        if (browseVideosBinding2 == null) {
          Intrinsics.throwUninitializedProperty("binding");
          throw null;
        }
        // The second preference, read from reelsCategoryKey, drives the tiktokCheckBox icon; the
        // pairing of keys to views is fixed only by this order of statements.
        browseVideosBinding2.tiktokCheckBox.setImageResource(secondChecked ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        BrowseVideosBinding browseVideosBinding3 = browseVideosFragment.binding;
        if (browseVideosBinding3 == null) {
          Intrinsics.throwUninitializedProperty("binding");
          throw null;
        }
        browseVideosBinding3.instagramCheckBox.setImageResource(thirdChecked ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        BrowseVideosBinding browseVideosBinding4 = browseVideosFragment.binding;
        if (browseVideosBinding4 == null) {
          Intrinsics.throwUninitializedProperty("binding");
          throw null;
        }
        RecyclerView.Adapter adapter = browseVideosBinding4.viewPager.getAdapter();
        // Without an adapter there are no pages to refresh, so the icons stay updated and the
        // method returns quietly.
        if (adapter == null) {
          return;
        }
        // Forces every pager page to rebind, since the preferences those pages depend on may have
        // just changed.
        adapter.notifyDataSetChanged();
        return;
      }
      case 8: {
        // Kind 8 clears the pending item before leaving, so nothing stays queued once the
        // dashboard opens.
        AppConstants.pendingItem = null;
        DownloadManagerFragment downloadManagerFragment = (DownloadManagerFragment) this.payload;
        Intent intent = new Intent(downloadManagerFragment.requireActivity(), (Class<?>)DashboardActivity.class);
        // The extra asks DashboardActivity to show its home tab; this key string must match the
        // one the dashboard reads.
        intent.putExtra("navigate_to_home_tab", true);
        downloadManagerFragment.startActivity(intent);
        // Finishing after startActivity removes the current screen from the back stack, so
        // pressing back on the dashboard does not return here. requireActivity still succeeds at
        // this point because finish has not yet run.
        downloadManagerFragment.requireActivity().finish();
        return;
      }
      case 9: {
        VideoOptionsFragment videoOptionsFragment = (VideoOptionsFragment) this.payload;
        int initialRating = VideoOptionsFragment.INITIAL_RATING;
        Intent intent2 = new Intent();
        // Kind 9 opens the download detail screen and then closes this dialog fragment.
        intent2.setClass(videoOptionsFragment.requireContext(), DownloadDetailActivity.class);
        videoOptionsFragment.startActivity(intent2);
        // dismiss runs only while the fragment is still added to its host.
        if(videoOptionsFragment.isAdded()) {
          videoOptionsFragment.dismiss();
        };
        return;
      }
      // Kind 10 forwards to the container's instance registry and returns.
      case 10:
        ((DiContainer) this.payload).instanceRegistry.j();
        return;
      default: {
        // Marks the scope closed and removes it from the registry.
        DiScope scope = (DiScope) this.payload;
        // The scope is flagged closed and its source released first, before logging, callback
        // handling or removal from the registry.
        scope.closed = true;
        scope.source = null;
        DiContainer container = scope.container;
        String id = scope.id;
        // The message is built only when the logger accepts level 1, so no string concatenation
        // happens otherwise.
        if(container.logger.isLoggable(1)) {
          container.logger.debug(
              "closing scope:'" + id + "'");
        };
        ArrayList callbacks = scope.closeCallbacks;
        Iterator it = callbacks.iterator();
        if(it.hasNext()) {
          BundleUtils.checkValue(it.next());
          throw null;
        };
        // After the check the callback list is emptied, so the scope keeps no references to its
        // callbacks.
        callbacks.clear();
        ScopeRegistry registry = container.scopeRegistry;
        wG instances = registry.container.instanceRegistry;
        Iterable values = (Iterable) ((Map) instances.M).values();
        ArrayList scopedInstances = new ArrayList<>();
        for (Object value : values) {}
        Iterator it2 = scopedInstances.iterator();
        if(it2.hasNext()) {
          BundleUtils.checkValue(it2.next());
          throw null;
        };
        // Removal from the registry's scopes map by id is the last step, so the scope stays
        // registered until its own cleanup has finished.
        registry.scopes.remove(id);
        return;
      }
    }
  }

  /**
   * Single entry point for every kind: 0 to 5 return a computed object, 6 to 11 run runAction and
   * return Unit.INSTANCE, and any other kind returns a description of a ParameterSet.
   */
  @Override
  public final Object execute() {
    switch (this.kind) {
      case 0: {
        // Kind 0 obtains the DataStore file from the migration's produceFile task and registers it
        // as active before returning it.
        File file = (File) ((DataMigration) this.payload).produceFile.execute();
        // The absolute path is the key, so two File objects built from the same relative path
        // under one working directory count as the same file.
        String absolutePath = file.getAbsolutePath();
        // Only one DataStore may be active per file.
        synchronized (DataMigration.activeFilesLock) {
          Set activeFiles = DataMigration.activeFiles;
          // The check and the insert happen under the same lock, so two threads opening the same
          // file cannot both pass. The second one gets IllegalStateException and the file is not
          // returned.
          if (activeFiles.contains(absolutePath)) {
            throw new IllegalStateException("There are multiple DataStores active for the same file: " + file
                + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
          }
          activeFiles.add(absolutePath);
        }
        return file;
      }
      case 1:
        // Kind 1 delegates entirely to T_2.e with the payload.
        return T_2.e((i0_2)this.payload);
      case 2: {
        SqlStatement statement = (SqlStatement)this.payload;
        // Kind 2 compiles the statement's SQL against its Room database.
        String sql = statement.getSql();
        RoomDatabase db = (RoomDatabase)statement.database;
        // Both Room checks run before the open helper is touched, so a call from the main thread
        // or from inside a suspending transaction throws before getWritableDatabase can open or
        // upgrade the file.
        db.assertNotMainThread();
        db.assertNotSuspendingTransaction();
        return db.getOpenHelper().getWritableDatabase().compileStatement(sql);
      }
      case 3:
        // Kind 3 builds a configured SQLite open helper; see room.
        return room((FrameworkHelper)this.payload);
      case 4:
        // Kind 4 wraps the store handle; see slice.
        return slice((StoreHandle)this.payload);
      case 5:
        // Kind 5 inflates and validates the in-app purchase layout; see binding.
        return binding((InAppActivity)this.payload);
      // Kinds 6 to 11 share one path: runAction does the work and Unit.INSTANCE is the empty
      // result. Kind 11 reaches runAction's DiScope default.
      case 6:
        runAction();
        return Unit.INSTANCE;
      case 7:
        runAction();
        return Unit.INSTANCE;
      case 8:
        runAction();
        return Unit.INSTANCE;
      case 9:
        runAction();
        return Unit.INSTANCE;
      case 10:
        runAction();
        return Unit.INSTANCE;
      case 11:
        runAction();
        return Unit.INSTANCE;
      default:
        // Any other kind treats the payload as a ParameterSet and returns a log line. The
        // concatenation uses its toString, and a null payload passes the cast and prints as null.
        return "| put parameters on stack " + (ParameterSet) this.payload + " ";
    }
  }

  /**
   * Inflates activity_in_app without attaching it to a parent. It then looks up every required
   * child by id in a fixed order and returns an InAppLayoutBinding only if all of them are
   * present.
   */
  private Object binding(InAppActivity inAppActivity) {
    View view  = inAppActivity.getLayoutInflater().inflate(R.layout.activity_in_app, null, false);
    // i always holds the id currently being looked up, so when a lookup returns null the code
    // falls out of the nesting with i naming the missing view. Example: if btnMonthlyPurchase is
    // absent, i was just set to R.id.btnMonthlyPurchase and the exception reports that resource
    // name.
    int i = R.id.bottomBtnsDivider;
    View bottomBtnsDivider = ViewBindings.findChildViewById(view, R.id.bottomBtnsDivider);
    if(bottomBtnsDivider != null) {
      i = R.id.bottomBtnsLayout;
      // Some views, such as bottomBtnsLayout here, are only checked for presence and are not
      // passed to the binding; removing one from the layout still makes binding fail.
      if((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottomBtnsLayout) != null) {
        i = R.id.btnContinueToPayment;
        MaterialCardView btnContinueToPayment = ViewBindings.findChildViewById(view, R.id.btnContinueToPayment);
        if(btnContinueToPayment != null) {
          i = R.id.btnContinueWithAds;
          MaterialCardView btnContinueWithAds = ViewBindings.findChildViewById(view, R.id.btnContinueWithAds);
          if(btnContinueWithAds != null) {
            i = R.id.btnLifeTimePurchase;
            MaterialCardView btnLifeTimePurchase = ViewBindings.findChildViewById(view, R.id.btnLifeTimePurchase);
            if(btnLifeTimePurchase != null) {
              i = R.id.btnMonthlyPurchase;
              MaterialCardView btnMonthlyPurchase = ViewBindings.findChildViewById(view, R.id.btnMonthlyPurchase);
              if(btnMonthlyPurchase != null) {
                i = R.id.btnQuarterlyPurchase;
                MaterialCardView btnQuarterlyPurchase = ViewBindings.findChildViewById(view, R.id.btnQuarterlyPurchase);
                if(btnQuarterlyPurchase != null) {
                  i = R.id.btnSemiAnnualPurchase;
                  MaterialCardView btnSemiAnnualPurchase = ViewBindings.findChildViewById(view, R.id.btnSemiAnnualPurchase);
                  if(btnSemiAnnualPurchase != null) {
                    i = R.id.btnWeeklyPurchase;
                    MaterialCardView btnWeeklyPurchase = ViewBindings.findChildViewById(view, R.id.btnWeeklyPurchase);
                    if(btnWeeklyPurchase != null) {
                      i = R.id.btnYearlyPurchase;
                      MaterialCardView btnYearlyPurchase = ViewBindings.findChildViewById(view, R.id.btnYearlyPurchase);
                      if(btnYearlyPurchase != null) {
                        i = R.id.horizontalDividerTopLayout;
                        View horizontalDividerTopLayout = ViewBindings.findChildViewById(view, R.id.horizontalDividerTopLayout);
                        if(horizontalDividerTopLayout != null) {
                          i = R.id.horizontalDividerTopLayoutStart;
                          View horizontalDividerTopLayoutStart = ViewBindings.findChildViewById(view, R.id.horizontalDividerTopLayoutStart);
                          if(horizontalDividerTopLayoutStart != null) {
                            i = R.id.ivLifeTimeCardView;
                            ImageView ivLifeTimeCardView = ViewBindings.findChildViewById(view, R.id.ivLifeTimeCardView);
                            if(ivLifeTimeCardView != null) {
                              i = R.id.ivMonthlyCardView;
                              ImageView ivMonthlyCardView = ViewBindings.findChildViewById(view, R.id.ivMonthlyCardView);
                              if(ivMonthlyCardView != null) {
                                i = R.id.ivPremiumBannerLayer;
                                if((ImageView) ViewBindings.findChildViewById(view, R.id.ivPremiumBannerLayer) != null) {
                                  i = R.id.ivQuarterlyCardView;
                                  ImageView ivQuarterlyCardView = ViewBindings.findChildViewById(view, R.id.ivQuarterlyCardView);
                                  if(ivQuarterlyCardView != null) {
                                    i = R.id.ivSemiAnnualCardView;
                                    ImageView ivSemiAnnualCardView = ViewBindings.findChildViewById(view, R.id.ivSemiAnnualCardView);
                                    if(ivSemiAnnualCardView != null) {
                                      i = R.id.ivTopBanner;
                                      ImageView ivTopBanner = ViewBindings.findChildViewById(view, R.id.ivTopBanner);
                                      if(ivTopBanner != null) {
                                        i = R.id.ivWeeklyCardView;
                                        ImageView ivWeeklyCardView = ViewBindings.findChildViewById(view, R.id.ivWeeklyCardView);
                                        if(ivWeeklyCardView != null) {
                                          i = R.id.ivYearlyCardView;
                                          ImageView ivYearlyCardView = ViewBindings.findChildViewById(view, R.id.ivYearlyCardView);
                                          if(ivYearlyCardView != null) {
                                            // The inflated root itself becomes the binding's root,
                                            // so the layout's top element must be a
                                            // ConstraintLayout or this cast throws
                                            // ClassCastException.
                                            ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                            i = R.id.progressBar;
                                            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                                            if(progressBar != null) {
                                              i = R.id.scrollView;
                                              if((ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView) != null) {
                                                i = R.id.shimmerbtnContinueWithAds;
                                                ShimmerFrameLayout shimmerbtnContinueWithAds = ViewBindings.findChildViewById(view, R.id.shimmerbtnContinueWithAds);
                                                if(shimmerbtnContinueWithAds != null) {
                                                  i = R.id.topLayout;
                                                  if((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.topLayout) != null) {
                                                    i = R.id.tvAdsButtonCounter;
                                                    if((TextView) ViewBindings.findChildViewById(view, R.id.tvAdsButtonCounter) != null) {
                                                      i = R.id.tvAdsButtonText;
                                                      TextView tvAdsButtonText = ViewBindings.findChildViewById(view, R.id.tvAdsButtonText);
                                                      if(tvAdsButtonText != null) {
                                                        i = R.id.tvLifeTimeCardView;
                                                        if((TextView) ViewBindings.findChildViewById(view, R.id.tvLifeTimeCardView) != null) {
                                                          i = R.id.tvLifeTimeDiscount;
                                                          TextView tvLifeTimeDiscount = ViewBindings.findChildViewById(view, R.id.tvLifeTimeDiscount);
                                                          if(tvLifeTimeDiscount != null) {
                                                            i = R.id.tvLifeTimePrice;
                                                            TextView tvLifeTimePrice = ViewBindings.findChildViewById(view, R.id.tvLifeTimePrice);
                                                            if(tvLifeTimePrice != null) {
                                                              i = R.id.tvMonthlyCardView;
                                                              if((TextView) ViewBindings.findChildViewById(view, R.id.tvMonthlyCardView) != null) {
                                                                i = R.id.tvMonthlyDiscount;
                                                                TextView tvMonthlyDiscount = ViewBindings.findChildViewById(view, R.id.tvMonthlyDiscount);
                                                                if(tvMonthlyDiscount != null) {
                                                                  i = R.id.tvMonthlyPrice;
                                                                  TextView tvMonthlyPrice = ViewBindings.findChildViewById(view, R.id.tvMonthlyPrice);
                                                                  if(tvMonthlyPrice != null) {
                                                                    i = R.id.tvPremiumBannerLayerText;
                                                                    if((TextView) ViewBindings.findChildViewById(view, R.id.tvPremiumBannerLayerText) != null) {
                                                                      i = R.id.tvQuarterlyCardView;
                                                                      if((TextView) ViewBindings.findChildViewById(view, R.id.tvQuarterlyCardView) != null) {
                                                                        i = R.id.tvQuarterlyDiscount;
                                                                        TextView tvQuarterlyDiscount = ViewBindings.findChildViewById(view, R.id.tvQuarterlyDiscount);
                                                                        if(tvQuarterlyDiscount != null) {
                                                                          i = R.id.tvQuarterlyPrice;
                                                                          TextView tvQuarterlyPrice = ViewBindings.findChildViewById(view, R.id.tvQuarterlyPrice);
                                                                          if(tvQuarterlyPrice != null) {
                                                                            i = R.id.tvSemiAnnualCardView;
                                                                            if((TextView) ViewBindings.findChildViewById(view, R.id.tvSemiAnnualCardView) != null) {
                                                                              i = R.id.tvSemiAnnualDiscount;
                                                                              TextView tvSemiAnnualDiscount = ViewBindings.findChildViewById(view, R.id.tvSemiAnnualDiscount);
                                                                              if(tvSemiAnnualDiscount != null) {
                                                                                i = R.id.tvSemiAnnualPrice;
                                                                                TextView tvSemiAnnualPrice = ViewBindings.findChildViewById(view, R.id.tvSemiAnnualPrice);
                                                                                if(tvSemiAnnualPrice != null) {
                                                                                  i = R.id.tvTopLayout;
                                                                                  if((TextView) ViewBindings.findChildViewById(view, R.id.tvTopLayout) != null) {
                                                                                    i = R.id.tvTopLayout1;
                                                                                    if((TextView) ViewBindings.findChildViewById(view, R.id.tvTopLayout1) != null) {
                                                                                      i = R.id.tvTopLayout2;
                                                                                      if((TextView) ViewBindings.findChildViewById(view, R.id.tvTopLayout2) != null) {
                                                                                        i = R.id.tvTopLayout3;
                                                                                        if((TextView) ViewBindings.findChildViewById(view, R.id.tvTopLayout3) != null) {
                                                                                          i = R.id.tvTopLayout4;
                                                                                          if((TextView) ViewBindings.findChildViewById(view, R.id.tvTopLayout4) != null) {
                                                                                            i = R.id.tvWeeklyCardView;
                                                                                            if((TextView) ViewBindings.findChildViewById(view, R.id.tvWeeklyCardView) != null) {
                                                                                              i = R.id.tvWeeklyDiscount;
                                                                                              TextView tvWeeklyDiscount = ViewBindings.findChildViewById(view, R.id.tvWeeklyDiscount);
                                                                                              if(tvWeeklyDiscount != null) {
                                                                                                i = R.id.tvWeeklyPrice;
                                                                                                TextView tvWeeklyPrice = ViewBindings.findChildViewById(view, R.id.tvWeeklyPrice);
                                                                                                if(tvWeeklyPrice != null) {
                                                                                                  i = R.id.tvYearlyCardView;
                                                                                                  if((TextView) ViewBindings.findChildViewById(view, R.id.tvYearlyCardView) != null) {
                                                                                                    i = R.id.tvYearlyDiscount;
                                                                                                    TextView tvYearlyDiscount = ViewBindings.findChildViewById(view, R.id.tvYearlyDiscount);
                                                                                                    if(tvYearlyDiscount != null) {
                                                                                                      i = R.id.tvYearlyPrice;
                                                                                                      TextView tvYearlyPrice = ViewBindings.findChildViewById(view, R.id.tvYearlyPrice);
                                                                                                      if(tvYearlyPrice != null) {
                                                                                                        i = R.id.verticalDividerTopLayout1;
                                                                                                        View verticalDividerTopLayout1 = ViewBindings.findChildViewById(view, R.id.verticalDividerTopLayout1);
                                                                                                        if(verticalDividerTopLayout1 != null) {
                                                                                                          i = R.id.verticalDividerTopLayout2;
                                                                                                          View verticalDividerTopLayout2 = ViewBindings.findChildViewById(view, R.id.verticalDividerTopLayout2);
                                                                                                          if(verticalDividerTopLayout2 != null) {
                                                                                                            // Arguments are positional and Java checks them only
                                                                                                            // by type, so swapping two TextViews here would
                                                                                                            // compile and silently bind the wrong views.
                                                                                                            return new InAppLayoutBinding(constraintLayout, bottomBtnsDivider, btnContinueToPayment, btnContinueWithAds, btnLifeTimePurchase, btnMonthlyPurchase, btnQuarterlyPurchase, btnSemiAnnualPurchase, btnWeeklyPurchase, btnYearlyPurchase, horizontalDividerTopLayout, horizontalDividerTopLayoutStart, ivLifeTimeCardView, ivMonthlyCardView, ivQuarterlyCardView, ivSemiAnnualCardView, ivTopBanner, ivWeeklyCardView, ivYearlyCardView, progressBar, shimmerbtnContinueWithAds, tvAdsButtonText, tvLifeTimeDiscount, tvLifeTimePrice, tvMonthlyDiscount, tvMonthlyPrice, tvQuarterlyDiscount, tvQuarterlyPrice, tvSemiAnnualDiscount, tvSemiAnnualPrice, tvWeeklyDiscount, tvWeeklyPrice, tvYearlyDiscount, tvYearlyPrice, verticalDividerTopLayout1, verticalDividerTopLayout2);
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after some lookup returned null; getResourceName turns the id held in i into a
    // readable name for the message.
    String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
    // A missing view surfaces as NullPointerException rather than a layout-specific error type.
    throw new NullPointerException(s);
  }

  /**
   * Builds the framework SQLite open helper from the helper's settings; the name decides where the
   * database file lives.
   */
  private Object room(FrameworkHelper helper) {
    DatabaseOpenHelper openHelper;
    // Only a named database marked for the no-backup directory is relocated; a null name skips
    // this branch and is passed through unchanged.
    if(helper.name != null && helper.useNoBackupDirectory) {
      Context context = helper.context;
      Intrinsics.checkParameterNotNull("context", context);
      // The name is resolved under getNoBackupFilesDir, which Android excludes from automatic
      // backup, and the resulting absolute path replaces the bare name.
      File file = new File(context.getNoBackupFilesDir(), helper.name);
      openHelper = new DatabaseOpenHelper(helper.context, file.getAbsolutePath(), new ValueHolder(16, null), helper.callback, helper.allowDataLossOnRecovery);
    }
    else {
      // Otherwise the name goes to the open helper exactly as given.
      openHelper = new DatabaseOpenHelper(helper.context, helper.name, new ValueHolder(16, null), helper.callback, helper.allowDataLossOnRecovery);
    }
    // Write-ahead logging is configured on the helper before it is returned, so the setting is in
    // place before any caller opens the database.
    openHelper.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled);
    return openHelper;
  }

  private Object slice(StoreHandle handle) {
    // Each call creates a new wrapper around the same handle.
    return new HandleWrapper(handle);
  }
}
