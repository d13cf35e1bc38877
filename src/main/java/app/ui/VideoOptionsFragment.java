/*
 * Presents a bottom sheet with a link field, paste and clear buttons, action buttons and five
 * rating stars. onCreateView inflates the layout, requires each listed view id, builds the binding
 * and gives nine controls their own ActionClickListener; onViewCreated then hands rating-row
 * touches to a StarTouchListener. onResume picks the visible action pair from ratingVisible,
 * registers a fresh UrlTextWatcher and sets the rotation-lock icon. updateStarRating maps a touch
 * x-coordinate to a rating of 0 to 5, and pasteLinkFromClipboard moves an http-style clip into the
 * field and the view model. A switch to landscape dismisses the sheet. Every method after
 * onCreateView reads binding and needs it set.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;

import java.util.List;

import app.binding.FragmentVideoOptionsBinding;
import app.browser.cache.ViewModelProviderLambda;
import app.crashlytics.StarTouchListener;
import app.data.VideoPlayerViewModel;
import app.dynamite.SharedHelpers;
import app.linkutils.AppConstants;
import app.text.UrlTextWatcher;
import text.PreferenceUtils;
import b5.S_2;
import b5.n0_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class VideoOptionsFragment extends BottomSheetDialogFragment {

    /**
     * Same value that the int field rating holds before updateStarRating first runs.
     */
    public static final int INITIAL_RATING = 0;
    /** The tag the sheet is shown under. */
    public static final String TAG = "VideoOptionsFragment";
    /**
     * Set by onCreateView and read without null checks by onResume, onViewCreated,
     * setupUrlTextWatcher, updateStarRating and pasteLinkFromClipboard, so none of them may run
     * before onCreateView.
     */
    public FragmentVideoOptionsBinding binding;
    /**
     * Last rating computed by updateStarRating, always in the range 0 to 5. It also tells the fill
     * loop how many stars, counted from starOne, to draw filled.
     */
    public int rating;
    /**
     * Chooses which pair of buttons onResume shows. When true, Browse and Download are shown and Delete
     * and Lock orientation are hidden. When false, it is the reverse, so exactly one pair is
     * visible.
     */
    public boolean ratingVisible;
    public ActionSource ratingListener;
    /**
     * The watcher that setupUrlTextWatcher last attached to etInputUrl. It is kept so the next
     * call can remove exactly that instance before adding a new one.
     */
    private UrlTextWatcher urlTextWatcher;
    /**
     * Built once in the constructor from the VideoPlayerViewModel class, this fragment's
     * ViewModelStore supplier and the provider lambda that holds the Koin scope. getViewModel is
     * its only reader here and casts what it gets to VideoPlayerViewModel.
     */
    public final androidx.lifecycle.b0_2 viewModel;

    /**
     * Only the view-model holder is set up here. binding stays null until onCreateView runs, so no view may
     * be touched from the constructor.
     */
    public VideoOptionsFragment() {
        ViewModelStoreOwner owner = this;
        // The fragment's Koin scope is taken here and handed to the provider lambda, together with
        // the fragment as owner.
        final Scope owner2 = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelProviderLambda m1 = new ViewModelProviderLambda(owner, owner2, 16);
        // owner::getViewModelStore is a method reference, so the store is fetched only when the
        // holder calls the supplier, not while the constructor runs.
        this.viewModel = new androidx.lifecycle.b0_2(i6.s_2.a(VideoPlayerViewModel.class), (Function0<ViewModelStore>) owner::getViewModelStore, m1);
    }

    /**
     * Builds the view in two phases. First every required id is checked against the inflated tree;
     * only then is the binding built and the listeners attached, so no listener is ever set on a
     * partly found layout.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        S_2.e("inflater", layoutInflater);
        // With attachToRoot false, the tree is not added to viewGroup; viewGroup only supplies
        // layout parameters for the root, and the fragment framework attaches the returned view.
        View v = layoutInflater.inflate(R.layout.fragment_video_options, viewGroup, false);
        // i always holds the id currently being checked. When a check comes back null, the nesting
        // unwinds to the throw at the end with i naming that view. For example, if btnDelete is
        // absent, i equals R.id.btnDelete and the message names that resource.
        int i = R.id.bottomButtonsLayout;
        // Some ids are only checked for presence and are not kept in the binding: this one, the
        // card views, toolBar, topBar, the text views and several image views. Removing any of
        // them from the layout still makes inflation fail.
        if (((ConstraintLayout) n0_2.j(v, i)) != null) {
            i = R.id.browseCardView;
            if (((MaterialCardView) n0_2.j(v, i)) != null) {
                i = R.id.btnBrowse;
                // btnBrowse, btnDelete, btnDownload, btnLockOrientation, btnShare and
                // btnShareToWhatsApp are cast to ConstraintLayout, here and in the binding, so the
                // layout must keep them as that type.
                ConstraintLayout layout = (ConstraintLayout) n0_2.j(v, i);
                if (layout != null) {
                    i = R.id.btnDelete;
                    ConstraintLayout layout2 = (ConstraintLayout) n0_2.j(v, i);
                    if (layout2 != null) {
                        i = R.id.btnDownload;
                        ConstraintLayout layout3 = (ConstraintLayout) n0_2.j(v, i);
                        if (layout3 != null) {
                            i = R.id.btnDownloadVideo;
                            ImageView imageView = (ImageView) n0_2.j(v, i);
                            if (imageView != null) {
                                i = R.id.btnLockOrientation;
                                ConstraintLayout layout4 = (ConstraintLayout) n0_2.j(v, i);
                                if (layout4 != null) {
                                    i = R.id.btnPasteLink;
                                    ImageView btnPasteLink = (ImageView) n0_2.j(v, i);
                                    if (btnPasteLink != null) {
                                        i = R.id.btnShare;
                                        ConstraintLayout layout5 = (ConstraintLayout) n0_2.j(v, i);
                                        if (layout5 != null) {
                                            i = R.id.btnShareToWhatsApp;
                                            ConstraintLayout layout6 = (ConstraintLayout) n0_2.j(v, i);
                                            if (layout6 != null) {
                                                i = R.id.cardParent1;
                                                if (((ConstraintLayout) n0_2.j(v, i)) != null) {
                                                    i = R.id.cardParent2;
                                                    if (((ConstraintLayout) n0_2.j(v, i)) != null) {
                                                        i = R.id.clearBtn;
                                                        ImageView imageView2 = (ImageView) n0_2.j(v, i);
                                                        if (imageView2 != null) {
                                                            i = R.id.deleteCardView;
                                                            if (((MaterialCardView) n0_2.j(v, i)) != null) {
                                                                i = R.id.divider;
                                                                // divider and divider2 are kept as plain Views, so
                                                                // their layout type can change without breaking a
                                                                // cast.
                                                                View divider = n0_2.j(v, i);
                                                                if (divider != null) {
                                                                    i = R.id.divider2;
                                                                    View divider2 = n0_2.j(v, i);
                                                                    if (divider2 != null) {
                                                                        i = R.id.downloadCardView;
                                                                        if (((MaterialCardView) n0_2.j(v, i)) != null) {
                                                                            i = R.id.etInputUrl;
                                                                            EditText editText = (EditText) n0_2.j(v, i);
                                                                            if (editText != null) {
                                                                                i = R.id.etParentLayout;
                                                                                if (((ConstraintLayout) n0_2.j(v, i)) != null) {
                                                                                    i = R.id.imgLink;
                                                                                    if (((ImageView) n0_2.j(v, i)) != null) {
                                                                                        i = R.id.ivBrowse;
                                                                                        if (((ImageView) n0_2.j(v, i)) != null) {
                                                                                            i = R.id.ivLock;
                                                                                            ImageView imageView3 = (ImageView) n0_2.j(v, i);
                                                                                            if (imageView3 != null) {
                                                                                                i = R.id.ivWhatsApp;
                                                                                                if (((ImageView) n0_2.j(v, i)) != null) {
                                                                                                    i = R.id.lineMaterialCardView;
                                                                                                    if (((MaterialCardView) n0_2.j(v, i)) != null) {
                                                                                                        i = R.id.lockOrientationCardView;
                                                                                                        if (((MaterialCardView) n0_2.j(v, i)) != null) {
                                                                                                            i = R.id.ratingConstraintLayout;
                                                                                                            // This is the view that onViewCreated attaches the
                                                                                                            // star touch listener to.
                                                                                                            ConstraintLayout ratingConstraintLayout = (ConstraintLayout) n0_2.j(v, i);
                                                                                                            if (ratingConstraintLayout != null) {
                                                                                                                i = R.id.ratingDialogFrameLayout;
                                                                                                                if (((MaterialCardView) n0_2.j(v, i)) != null) {
                                                                                                                    i = R.id.shareCardView;
                                                                                                                    if (((MaterialCardView) n0_2.j(v, i)) != null) {
                                                                                                                        i = R.id.shareTowhatsAppCardView;
                                                                                                                        if (((MaterialCardView) n0_2.j(v, i)) != null) {
                                                                                                                            i = R.id.starFive;
                                                                                                                            // The stars are looked up in the order five, four,
                                                                                                                            // one, three, two, which matches the order the
                                                                                                                            // binding constructor takes them.
                                                                                                                            ImageView starFive = (ImageView) n0_2.j(v, i);
                                                                                                                            if (starFive != null) {
                                                                                                                                i = R.id.starFour;
                                                                                                                                ImageView starFour = (ImageView) n0_2.j(v, i);
                                                                                                                                if (starFour != null) {
                                                                                                                                    i = R.id.starOne;
                                                                                                                                    ImageView starOne = (ImageView) n0_2.j(v, i);
                                                                                                                                    if (starOne != null) {
                                                                                                                                        i = R.id.starThree;
                                                                                                                                        ImageView starThree = (ImageView) n0_2.j(v, i);
                                                                                                                                        if (starThree != null) {
                                                                                                                                            i = R.id.starTwo;
                                                                                                                                            ImageView starTwo = (ImageView) n0_2.j(v, i);
                                                                                                                                            if (starTwo != null) {
                                                                                                                                                i = R.id.toolBar;
                                                                                                                                                if (((ConstraintLayout) n0_2.j(v, i)) != null) {
                                                                                                                                                    i = R.id.topBar;
                                                                                                                                                    if (((ConstraintLayout) n0_2.j(v, i)) != null) {
                                                                                                                                                        i = R.id.tvEnjoyingThisApp;
                                                                                                                                                        if (((TextView) n0_2.j(v, i)) != null) {
                                                                                                                                                            i = R.id.tvTitle;
                                                                                                                                                            if (((TextView) n0_2.j(v, i)) != null) {
                                                                                                                                                                // Reached only after every check passes. The binding
                                                                                                                                                                // takes the root plus nineteen views in its
                                                                                                                                                                // constructor's fixed order, which lists the stars
                                                                                                                                                                // as five, four, one, three, two, so the arguments
                                                                                                                                                                // must not be reordered to match their names.
                                                                                                                                                                this.binding = new FragmentVideoOptionsBinding((ConstraintLayout) v, layout, layout2, layout3, imageView, layout4, btnPasteLink, layout5, layout6, imageView2, divider, divider2, editText, imageView3, ratingConstraintLayout, starFive, starFour, starOne, starThree, starTwo);
                                                                                                                                                                // Nine controls each get an ActionClickListener on
                                                                                                                                                                // this fragment with a distinct index: 0 for
                                                                                                                                                                // clearBtn, then 1 btnPasteLink, 2 btnDownloadVideo,
                                                                                                                                                                // 3 btnShare, 4 btnDelete, 5 btnShareToWhatsApp, 6
                                                                                                                                                                // btnLockOrientation, 7 btnDownload and 8 btnBrowse.
                                                                                                                                                                // clearBtn is reached through the local variable;
                                                                                                                                                                // the rest go through binding.
                                                                                                                                                                imageView2.setOnClickListener(new ActionClickListener(this, 0));
                                                                                                                                                                FragmentVideoOptionsBinding binding = this.binding;
                                                                                                                                                                // binding was assigned just above, so this null
                                                                                                                                                                // branch, and each one like it below, is not taken
                                                                                                                                                                // on this path.
                                                                                                                                                                if (binding == null) {
                                                                                                                                                                    S_2.x("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                binding.btnPasteLink.setOnClickListener(new ActionClickListener(this, 1));
                                                                                                                                                                FragmentVideoOptionsBinding binding2 = this.binding;
                                                                                                                                                                if (binding2 == null) {
                                                                                                                                                                    S_2.x("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                binding2.btnDownloadVideo.setOnClickListener(new ActionClickListener(this, 2));
                                                                                                                                                                FragmentVideoOptionsBinding binding3 = this.binding;
                                                                                                                                                                if (binding3 == null) {
                                                                                                                                                                    S_2.x("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                binding3.btnShare.setOnClickListener(new ActionClickListener(this, 3));
                                                                                                                                                                FragmentVideoOptionsBinding binding4 = this.binding;
                                                                                                                                                                if (binding4 == null) {
                                                                                                                                                                    S_2.x("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                binding4.btnDelete.setOnClickListener(new ActionClickListener(this, 4));
                                                                                                                                                                FragmentVideoOptionsBinding binding5 = this.binding;
                                                                                                                                                                if (binding5 == null) {
                                                                                                                                                                    S_2.x("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                binding5.btnShareToWhatsApp.setOnClickListener(new ActionClickListener(this, 5));
                                                                                                                                                                FragmentVideoOptionsBinding binding6 = this.binding;
                                                                                                                                                                if (binding6 == null) {
                                                                                                                                                                    S_2.x("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                binding6.btnLockOrientation.setOnClickListener(new ActionClickListener(this, 6));
                                                                                                                                                                FragmentVideoOptionsBinding binding7 = this.binding;
                                                                                                                                                                if (binding7 == null) {
                                                                                                                                                                    S_2.x("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                binding7.btnDownload.setOnClickListener(new ActionClickListener(this, 7));
                                                                                                                                                                FragmentVideoOptionsBinding binding8 = this.binding;
                                                                                                                                                                // From here the check is written the other way
                                                                                                                                                                // round, but binding still holds the value set
                                                                                                                                                                // above.
                                                                                                                                                                if (binding8 != null) {
                                                                                                                                                                    binding8.btnBrowse.setOnClickListener(new ActionClickListener(this, 8));
                                                                                                                                                                    FragmentVideoOptionsBinding binding9 = this.binding;
                                                                                                                                                                    if (binding9 != null) {
                                                                                                                                                                        // The returned root is the inflated view v itself,
                                                                                                                                                                        // now held by the binding.
                                                                                                                                                                        return binding9.getRoot();
                                                                                                                                                                    }
                                                                                                                                                                    S_2.x("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                S_2.x("binding");
                                                                                                                                                                throw null;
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
        // Reached only when some check fails. getResourceName turns the id left in i into its full
        // resource name for the exception message.
        String resName = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Reapplies view state on every resume rather than once at creation. Changes to ratingVisible
     * or AppConstants.rotationUnlocked made while the sheet was paused therefore show up when it
     * comes back.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // Nothing changes while the fragment is not added to its host. Otherwise binding is read
        // unchecked, which relies on onCreateView having run.
        if (isAdded()) {
            if (ratingVisible) {
                FragmentVideoOptionsBinding binding = this.binding;

                // Hidden buttons use GONE, so they take no space and the visible pair closes up.
                binding.btnDelete.setVisibility(View.GONE);
                FragmentVideoOptionsBinding binding2 = this.binding;
                binding2.btnLockOrientation.setVisibility(View.GONE);
                FragmentVideoOptionsBinding binding3 = this.binding;
                binding3.btnBrowse.setVisibility(View.VISIBLE);
                FragmentVideoOptionsBinding binding4 = this.binding;

                binding4.btnDownload.setVisibility(View.VISIBLE);
            } else {
                FragmentVideoOptionsBinding binding = this.binding;

                binding.btnBrowse.setVisibility(View.GONE);
                FragmentVideoOptionsBinding binding2 = this.binding;
                binding2.btnDownload.setVisibility(View.GONE);
                FragmentVideoOptionsBinding binding3 = this.binding;
                binding3.btnDelete.setVisibility(View.VISIBLE);
                FragmentVideoOptionsBinding binding4 = this.binding;

                binding4.btnLockOrientation.setVisibility(View.VISIBLE);
            }
            // Each run of onResume, and every paste, replaces the UrlTextWatcher on the field, so
            // only one stays registered.
            setupUrlTextWatcher();

            // The flag is only read here, so toggling it while the sheet stays resumed leaves the
            // icon unchanged until the next resume.
            if (AppConstants.rotationUnlocked) {
                FragmentVideoOptionsBinding binding = this.binding;
                // The icon follows the flag: the unlock drawable when rotationUnlocked is true,
                // the lock drawable when it is false.
                binding.ivLock.setImageResource(R.drawable.ic_unlock_screen_rotation);
            } else {
                FragmentVideoOptionsBinding binding = this.binding;
                binding.ivLock.setImageResource(R.drawable.ic_lock_screen_rotation);
            }
        }
    }

    /**
     * Registers touch handling on the rating row; the StarTouchListener receives this fragment as
     * a reference back to it.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        S_2.e("view", view);
        FragmentVideoOptionsBinding binding = this.binding;

        // binding is read without a null check, so onCreateView must already have run, which holds when this
        // method receives the view that onCreateView returned.
        binding.ratingConstraintLayout.setOnTouchListener(new StarTouchListener(4, this));
    }

    /**
     * Called from onResume and at the end of pasteLinkFromClipboard.
     */
    public final void setupUrlTextWatcher() {
        // Adds a new UrlTextWatcher on the URL field each call, removing the one added before.
        FragmentVideoOptionsBinding binding = this.binding;
        // urlTextWatcher is null only before the first call on this instance, so that call skips
        // removal. From then on it holds the watcher last attached.
        if (this.urlTextWatcher != null) {
            binding.etInputUrl.removeTextChangedListener(this.urlTextWatcher);
        }
        this.urlTextWatcher = new UrlTextWatcher(1, this);
        // The new watcher is attached last, so it only sees edits made after this call.
        binding.etInputUrl.addTextChangedListener(this.urlTextWatcher);
    }

    /**
     * Each call goes through the holder built in the constructor and casts the result;
     * pasteLinkFromClipboard uses it to store the link.
     */
    public final VideoPlayerViewModel getViewModel() {
        return (VideoPlayerViewModel) this.viewModel.a();
    }

    /**
     * Maps a horizontal touch position to a rating and redraws the stars, comparing it with
     * getLeft and getRight of each star. With left edges at 0, 100, 200, 300 and 400 and the last
     * right edge at 480: x = 150 gives 2, x = 450 gives 5, x = 500 gives 5 through the final
     * check, and x = -10 gives 0.
     */
    public final void updateStarRating(float touchX) {
        FragmentVideoOptionsBinding binding = this.binding;
        // The spans assume the list order starOne to starFive matches their left-to-right order on
        // screen.
        ImageView[] elements = {binding.starOne, binding.starTwo, binding.starThree, binding.starFour, binding.starFive};
        List list = SharedHelpers.listOfValues((Object[]) elements);

        // A star covers the span from its left edge up to the next star's left edge
        int touchedRating = 0;
        // Stops at the first span that contains touchX, so this loop sets touchedRating at most
        // once.
        for (int i = 0; i < list.size(); i++) {
            View star = (View) list.get(i);
            // getOrNull returns null past the end, so the fifth star's span ends at its own right
            // edge instead of at a neighbour's left edge.
            ImageView nextStar = (ImageView) CollectionsKt.getOrNull(list, i + 1);

            // Edges are read at call time. Before layout every edge is 0, so no span matches and
            // any x >= 0 ends as 5 through the final check.
            float startX = star.getLeft();
            float endX = nextStar != null ? nextStar.getLeft() : star.getRight();
            // Spans are half-open, so a touch exactly on a boundary goes to the star on the right:
            // x = 100 gives 2. A gap between two stars counts for the left one.
            if (touchX >= startX && touchX < endX) {
                // Adjust rating based on touch position
                touchedRating = i + 1;  // The rating will be set based on the touched star.
                break;
            }
        }

        // last cannot fail here because the list always holds the five stars.
        Object lastElement = CollectionsKt.last(list);

        // Covers touches at or past the last star's right edge, which the half-open spans leave
        // unmatched. A touch left of starOne matches nothing and keeps 0.
        if (touchX >= ((ImageView) lastElement).getRight()) {
            // If touch is beyond the last star, set the rating to max
            touchedRating = 5;
        }
        // rating is stored before the redraw because the fill loop below reads this.rating, not
        // the local.
        this.rating = touchedRating;

        // The same five views are listed again in the same order, so index 0 is starOne during
        // filling.
        ImageView[] stars = {binding.starOne, binding.starTwo, binding.starThree, binding.starFour, binding.starFive};
        Object items = SharedHelpers.listOfValues((Object[]) stars);
        int index = 0;

        // index runs from 0 to 4 alongside the stars; id is just the next index.
        for (Object item : (Iterable<?>) items) {
            int id = index + 1;
            // index only counts up from 0 over five items, so this overflow guard is never hit.
            if (index < 0) {
                SharedHelpers.throwIndexOverflow();
                throw null;
            }

            ImageView star = (ImageView) item;
            // Stars before rating are filled and the rest emptied. Rating 3 fills starOne to
            // starThree and empties starFour and starFive; rating 0 empties all five.
            int resId = (index < this.rating) ? R.drawable.ic_fill_star : R.drawable.ic_unfill_star;
            star.setImageResource(resId);

            index = id;
        }
    }

    /**
     * Copies the clipboard's first item into editText when its text passes the link test, then
     * re-registers the URL watcher. A missing clipboard service or an empty clipboard shows a long
     * toast instead. A clip that fails the test changes nothing and shows no toast.
     */
    public final void pasteLinkFromClipboard(EditText editText) {
        // getSystemService can return null here; the check below sends that case to the toast
        // branch.
        ClipboardManager clipboardManager = (ClipboardManager) this.requireContext().getSystemService("clipboard");

        // hasPrimaryClip is checked before getPrimaryClip is called.
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData clipData = clipboardManager.getPrimaryClip();

            // Only the first item of the clip is read; a null clip leaves item null.
            ClipData.Item item = clipData != null ? clipData.getItemAt(0) : null;

            // The text passes when PreferenceUtils.startsWith accepts it with the prefix "http",
            // or when its String.valueOf form is accepted with "https". With a null item or null
            // text, that form is the string "null", so the second test sees "null" rather than
            // throwing.
            boolean isHttpLink = (item != null && item.getText() != null
                    && PreferenceUtils.startsWith(item.getText().toString(), "http"))
                    || PreferenceUtils.startsWith(String.valueOf(item != null ? item.getText() : null), "https");
            if (isHttpLink) {
                String clipboardText = String.valueOf(item != null ? item.getText() : null);
                // setText notifies the watcher added by the last setupUrlTextWatcher call, before
                // that watcher is replaced at the end of this method.
                editText.setText(clipboardText);
                FragmentVideoOptionsBinding binding2 = this.binding;
                // Once a link is in, the paste button is hidden and the clear button is shown in
                // its place.
                binding2.btnPasteLink.setVisibility(View.GONE);
                FragmentVideoOptionsBinding binding3 = this.binding;
                binding3.clearBtn.setVisibility(View.VISIBLE);
                // The field shows the clip text unchanged, while currentVideoId gets the same text
                // after PreferenceUtils.trim.
                String trimmedLink = PreferenceUtils.trim(String.valueOf(item != null ? item.getText() : null)).toString();
                this.getViewModel().currentVideoId = trimmedLink;
            }
        } else {
            // Shown only when there is no clipboard service or no primary clip, using the
            // clipboard_empty string.
            Toast.makeText(this.requireActivity(), getString(R.string.clipboard_empty), Toast.LENGTH_LONG).show();
        }

        // Runs whether or not anything was pasted, replacing the watcher each time.
        this.setupUrlTextWatcher();
    }

    /**
     * Only a change to landscape closes the sheet; portrait and undefined orientations leave it
     * open.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        S_2.e("newConfig", configuration);
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // dismiss closes the whole sheet, and nothing here reopens it when the device returns
            // to portrait.
            this.dismiss();
        }
    }

}
