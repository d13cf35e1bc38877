/*
 * Packs several unrelated one-argument callbacks into one class. The kind set at construction
 * picks the action, and captured is the object that action works on, so each kind needs a captured
 * value of its matching type and otherwise fails at the cast. invoke dispatches on kind: kinds 0
 * and 10 go to handleFailure, kinds 3 and 6 go to updateList, and the rest run inline. Most kinds
 * return Unit, while kinds 1, 7, 8, 9 and the default kind return a value.
 */
package app.datastore

import android.app.DownloadManager
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingManager
import app.context.ContextDeclaration
import app.di.AppModules
import app.helpers.RuntimeHelpers
import app.inject.Container
import app.inject.ContainerSetup
import app.logging.AppLogger
import app.module.DefinitionModule
import app.qualifier.TypeQualifier
import app.scope.InjectionScope
import app.linkutils.AppState
import app.sync.CompletionListener
import app.tasks.DeferredCall
import app.ui.DownloadManagerFragment
import app.ui.AllVideosFragment2
import app.util.CommonUtils
import androidx.core.view.allViews
import com.google.android.gms.internal.ads.zb
import com.google.android.material.card.MaterialCardView
import com.ixnodex.videoplayer.hd.App
import com.ixnodex.videoplayer.hd.view.activity.OpenFolderActivity
import kotlin.jvm.internal.Lambda

/** One-argument callback whose behaviour is selected by [kind]; [captured] is the object it acts on. */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 0 records a non-null cause as the store's final state, then always drops the file's
     * absolute path from DataMigration.activeFiles. Kind 10 ignores the cause and only signals
     * completion.
     */
    fun handleFailure(cause: Throwable?) {
        when (kind) {
            0 -> {
                if (cause != null) {
                    (captured as FileDataStore).stateHolder.update(FinalState(cause))
                }
                val lock = DataMigration.activeFilesLock
                val store = captured as FileDataStore
                // activeFiles is changed only while holding activeFilesLock, and any other code
                // that touches the set must lock the same object for this to exclude concurrent
                // changes.
                synchronized(lock) {
                    DataMigration.activeFiles.remove(store.file().absolutePath)
                }
            }
            10 -> (captured as CompletionListener).onComplete()
            else -> {
                RuntimeHelpers.consume(captured)
                throw NullPointerException()
            }
        }
    }

    /**
     * What value must be depends on kind: a Throwable for 0, 9 and 10, a map entry for 1, a
     * ContainerSetup for 2, a list for 3, 5 and 6, a number for 4, an IntRange for 8, and a
     * Container for any other kind.
     */
    override fun invoke(value: Any?): Any? {
        val unit = Unit
        val target = captured
        return when (kind) {
            0 -> {
                handleFailure(value as Throwable?)
                unit
            }
            1 -> {
                val entry = value as Map.Entry<*, *>
                val iterable: Iterable<Any?> = target as Collection<Any?>
                val view = entry.value as View
                // Builds a new list: the captured collection followed by the entry's view and then
                // all its descendants, in the order allViews yields them. The captured collection
                // itself is left unchanged.
                iterable + view.allViews
            }
            // Starts the dependency container with a fresh logger. It first loads a module
            // declaring the App as Android context with overriding allowed, then loads
            // AppModules.main.
            2 -> {
                val setup = value as ContainerSetup
                val logger = AppLogger(0)
                val container = setup.container
                container.logger = logger
                val app = target as App
                if (container.logger.isAt(2)) {
                    container.logger.info("[init] declare Android Context")
                }
                val declaration = ContextDeclaration(app, 0)
                val contextModule = DefinitionModule(false)
                declaration.invoke(contextModule)
                container.loadModules(CommonUtils.listOfItem(contextModule), true)
                val modules = AppModules.main
                val list = CommonUtils.listOfItem(modules)
                // At logger level 2 the main modules are loaded through a DeferredCall and timed,
                // and the nanosecond span is divided by 1E6, so 2,500,000 ns is logged as 2.5 ms.
                // Otherwise they are loaded directly with the setup's override flag.
                if (container.logger.isAt(2)) {
                    val load = DeferredCall(setup, 7, list)
                    val start = System.nanoTime()
                    load.invoke()
                    val duration = (System.nanoTime() - start) / 1E6
                    val size = (container.registry.definitions as Map<*, *>).size
                    container.logger.info("loaded $size definitions - $duration ms")
                } else {
                    container.loadModules(list, setup.allowOverride)
                }
                unit
            }
            3 -> {
                updateList(value as ArrayList<Any?>)
                unit
            }
            4 -> {
                val downloadId = (value as Number).toLong()
                val fragment = target as DownloadManagerFragment
                // The current item is cleared before the system DownloadManager is asked to remove
                // the download with this id.
                fragment.currentItem = null
                val downloadManager = fragment.requireActivity().getSystemService("download") as DownloadManager
                downloadManager.remove(downloadId)
                unit
            }
            5 -> {
                val list = value as List<Any?>
                val collection: Collection<Any?> = list
                val fragment = target as AllVideosFragment2
                // A non-empty list shows the video list and hides the not-found view. An empty
                // list hides both the list and the card and shows the not-found view.
                if (!collection.isEmpty()) {
                    list.toString()
                    (fragment.viewBinding.videoList as RecyclerView).visibility = View.VISIBLE
                    (fragment.viewBinding.dataNotFound as ConstraintLayout).visibility = View.GONE
                    // The card is visible only when billing is not querying and
                    // AppState.cardHidden equals false. Any other combination hides it.
                    if (!BillingManager.querying) {
                        if (AppState.cardHidden == false) {
                            (fragment.viewBinding.cardView as MaterialCardView).visibility = View.VISIBLE
                        } else {
                            (fragment.viewBinding.cardView as MaterialCardView).visibility = View.GONE
                        }
                    } else {
                        (fragment.viewBinding.cardView as MaterialCardView).visibility = View.GONE
                    }
                    // With an adapter present, its items are replaced wholesale and every row is
                    // redrawn. With no adapter, only visibility changes.
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        val items = adapter.items
                        items.clear()
                        items.addAll(collection as Collection<Any>)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    (fragment.viewBinding.videoList as RecyclerView).visibility = View.GONE
                    (fragment.viewBinding.cardView as MaterialCardView).visibility = View.GONE
                    (fragment.viewBinding.dataNotFound as ConstraintLayout).visibility = View.VISIBLE
                }
                unit
            }
            6 -> {
                updateList(value as ArrayList<Any?>)
                unit
            }
            // Formats one element of a collection's string form. An element that is the collection
            // itself prints as (this Collection) rather than recursing into its own toString.
            7 -> if (value === target) "(this Collection)" else value.toString()
            8 -> {
                val range = value as IntRange
                val sequence = target as CharSequence
                // IntRange.last is inclusive while the end of subSequence is exclusive, hence the
                // +1: range 2..4 on "abcdef" gives "cde".
                sequence.subSequence(range.first, range.last + 1).toString()
            }
            9 -> {
                val cause = value as Throwable
                val create = target as (Throwable) -> Any?
                // Keep the copy only if it still carries the original message.
                runCatching {
                    val copy = create(cause) as Throwable
                    // For a cause built as IOException("x"), a copy whose message is "x" or
                    // "java.io.IOException: x" is kept. Any other message, or an exception thrown
                    // by the factory or the cast, yields null.
                    if (cause.message != copy.message && copy.message != cause.toString()) null else copy
                }.getOrNull()
            }
            10 -> {
                handleFailure(value as Throwable?)
                unit
            }
            else -> {
                // The default kind creates a scope for the captured owner, keyed by the id
                // CommonUtils derives from it and qualified by the owner's class.
                val container = value as Container
                val owner = target as androidx.lifecycle.v_2
                val scopeId = CommonUtils.scopeIdOf(owner)
                val qualifier = TypeQualifier(owner::class)
                container.logger.debug(DeferredCall(scopeId, 6, qualifier))
                val registry = container.scopeRegistry
                val definitions = registry.scopeDefinitions
                val contains = definitions.contains(qualifier)
                val registryContainer = registry.container
                // An undefined qualifier is added to the definitions after a warning instead of
                // being rejected.
                if (!contains) {
                    registryContainer.logger.info("Warning: Scope '$qualifier' not defined. Creating it")
                    definitions.add(qualifier)
                }
                val scopes = registry.scopes
                // Each id may hold only one scope, so a second scope for the same id throws before
                // anything is built.
                if (scopes.containsKey(scopeId)) {
                    throw zb(RuntimeHelpers.concat("Scope with id '", scopeId, "' is already created"), 6)
                }
                val scope = InjectionScope(qualifier, scopeId, false, registryContainer)
                scope.sourceValue = owner
                val links = arrayOf(registry.rootScope)
                // Root scopes cannot take links, so this check must pass before the registry's
                // root scope is linked and the scope is stored under its id.
                if (scope.isRoot) {
                    throw IllegalStateException("Can't add scope link to a root scope")
                }
                scope.linkedScopes.addAll(links)
                scopes.put(scopeId, scope)
                scope
            }
        }
    }

    /**
     * Kind 3 updates an OpenFolderActivity and every other kind updates an AllVideosFragment2. In
     * both cases a non-empty list shows the content and reaches the adapter, and an empty list
     * shows the placeholder view instead.
     */
    fun updateList(list: ArrayList<Any?>) {
        val target = captured
        when (kind) {
            3 -> {
                val size = list.size
                val activity = target as OpenFolderActivity
                // The progress view is hidden in both branches, so loading ends whether or not any
                // videos were found.
                if (size > 0) {
                    (activity.viewBinding.contentView as RecyclerView).visibility = View.VISIBLE
                    (activity.viewBinding.starsLayout as ConstraintLayout).visibility = View.GONE
                    (activity.viewBinding.progressView as ProgressBar).visibility = View.GONE
                    activity.folderVideoAdapter.updateVideos(list as ArrayList<Any>)
                } else {
                    (activity.viewBinding.contentView as RecyclerView).visibility = View.GONE
                    (activity.viewBinding.progressView as ProgressBar).visibility = View.GONE
                    (activity.viewBinding.starsLayout as ConstraintLayout).visibility = View.VISIBLE
                }
            }
            else -> {
                val size = list.size
                val fragment = target as AllVideosFragment2
                if (size > 0) {
                    (fragment.viewBinding.videoList as RecyclerView).visibility = View.VISIBLE
                    (fragment.viewBinding.dataNotFound as ConstraintLayout).visibility = View.GONE
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        adapter.updateVideos(list as ArrayList<Any>)
                    }
                } else {
                    (fragment.viewBinding.videoList as RecyclerView).visibility = View.GONE
                    (fragment.viewBinding.dataNotFound as ConstraintLayout).visibility = View.VISIBLE
                }
            }
        }
    }
}
