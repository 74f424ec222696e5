/*
 * Turns UI callbacks into analytics messages and passes each one to eventSink. The callbacks cover
 * view, menu, tab, dialog, compound-button, radio, span, text and page changes. Fragment lifecycle
 * callbacks go instead to the ViewDispatcher, through mainHandler or a view attach listener. Every
 * event handler except onPageTransition first returns if sessionGuard is dirty and otherwise marks
 * it dirty; some then drop events from ignored views, and each asks stateProvider for a fresh
 * EVENT message, fills its nested touch, text or page payload with a ViewInfo, and sends it.
 * ViewInfo comes from buildViewInfoTree, which records class, resource name, accessibility data, a
 * fragment tag, text from getViewText and one entry per ancestor. Menu items and material tabs are
 * not views themselves, so the bind methods store a view in weak maps that the selection handlers
 * read later.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Adapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.material.tabs.TabLayout;
import com.briravik.android.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Implements methods declared in {@link HeapEventListener} to build event payloads, which are then dispatched
 * to a {@link StreamHandler}.
 */
public class EventTracker implements HeapEventListener {
    /**
     * Receives every built message; each handler sends at most one message per call.
     */
    public final StreamHandler eventSink;
    /**
     * Asked for a new EVENT message at the start of each handler; a null message means the current
     * state is not valid, and the event is dropped with a warning.
     */
    public final BriraVikClient stateProvider;
    /**
     * Receives the observe, unobserve, invalidate and update calls for fragment views, only from
     * tasks posted to mainHandler or from a view attach callback.
     */
    public final ViewDispatcher dispatcher;
    /**
     * Bound to the main looper, so the dispatcher is reached on the UI thread whatever thread a
     * fragment callback arrives on.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled by bindMenuItemView and read by onMenuItemClick; as a WeakHashMap it drops an entry
     * once its MenuItem key is garbage collected, but holds the View value strongly until then.
     */
    public final Map<MenuItem, View> menuItemViews = new WeakHashMap<MenuItem, View>();
    /**
     * Filled by bindMaterialTabView and read only by onMaterialTabSelected; keys are held weakly
     * in the same way.
     */
    public final Map<TabLayout.Tab, LinearLayout> tabClickViews = new WeakHashMap<TabLayout.Tab, LinearLayout>();
    /**
     * Filled by bindSupportTabView and read only by onSupportTabSelected, kept apart from
     * tabClickViews so each kind of tab binding is looked up by its own handler.
     */
    public final Map<TabLayout.Tab, LinearLayout> tabSelectViews = new WeakHashMap<TabLayout.Tab, LinearLayout>();
    /**
     * Shared gate: handlers check isDirty and call markDirty on it, suppressAllEvents marks it
     * too, and it keeps the listener types passed to suppressEvents.
     */
    public final BatchedUpdater sessionGuard;

    /**
     * All four collaborators are stored as given; none is checked for null here.
     */
    public EventTracker(final StreamHandler eventSink,
                        final BriraVikClient stateProvider,
                        final ViewDispatcher dispatcher,
                        final BatchedUpdater sessionGuard) {
        this.eventSink = eventSink;
        this.stateProvider = stateProvider;
        this.dispatcher = dispatcher;
        this.sessionGuard = sessionGuard;
    }

    /**
     * Builds info with text and the full ancestor chain; it returns null only for a null view.
     */
    public static ViewInfo.ViewInfoBuilder buildViewInfo(final View view) {
        return buildViewInfoTree(view, true);
    }

    /**
     * Determine if this specific view is ignored
     */
    public static boolean isIgnored(final View view) {
        // True when the plain tag is the string heapIgnore, or when either keyed tag reads as
        // true; String.valueOf turns a missing tag into "null" and Boolean.valueOf accepts only
        // "true" ignoring case, so a Boolean true or the string "TRUE" counts but an absent tag
        // does not.
        return "heapIgnore".equals(view.getTag()) ||
                Boolean.valueOf(String.valueOf(view.getTag(R.id.heapIgnore))) ||
                Boolean.valueOf(String.valueOf(view.getTag(R.id.heapIgnore_dynamic)));
    }

    /**
     * Determine if this view or any of its parents is ignored.
     */
    public static boolean hasIgnoredAncestor(final View view) {
        // A null view counts as not ignored, so a caller that passes null, such as a radio group
        // with no checked button, still goes on to send.
        if (view == null) return false;
        if (isIgnored(view)) return true;
        ViewParent parent = view.getParent();
        // Walks up while the parent is a ViewGroup and stops at the first parent that is not, such
        // as the root of the window.
        while (parent instanceof ViewGroup) {
            if (isIgnored((ViewGroup) parent)) return true;
            parent = parent.getParent();
        }
        return false;
    }

    @Override
    public void suppressEvents(HeapEvent.EventListenerType type) {
        // Adds the type to the set that hasListenerType later reports through containsType.
        sessionGuard.addType(type);
    }

    @Override
    public void suppressAllEvents() {
        // Marks the same guard that every click handler checks first, so while it stays dirty
        // those handlers return without sending.
        sessionGuard.markDirty();
    }


    /**
     * Looks up the AndroidX AlertDialog class by name, so the check answers false rather than
     * failing when that class cannot be loaded.
     */
    public final boolean isAdapterBacked(final DialogInterface dialog) {
        Class<?> adapterBacked = null;
        try {
            adapterBacked = Class.forName("androidx.appcompat.app.AlertDialog");
        } catch (ClassNotFoundException unused) {
            return false;
        }

        // isAssignableFrom also accepts subclasses of the AndroidX AlertDialog.
        return adapterBacked.isAssignableFrom(dialog.getClass());
    }

    @Override
    public boolean hasListenerType(HeapEvent.EventListenerType type) {
        return sessionGuard.containsType(type);
    }

    @Override
    public void bindMenuItemView(final MenuItem item, final View view) {
        // Replaces any view bound earlier to the same item.
        menuItemViews.put(item, view);
    }

    /**
     * which is first tried as a dialog button constant; when no button matches, it is taken as a
     * list position and the adapter is asked for that row.
     */
    public final View getItemView(final androidx.appcompat.app.AlertDialog adapterHost, final int which) {
        View dialogButton = adapterHost.getButton(which);
        if (dialogButton == null) {
            if (adapterHost.getListView() != null) {
                Adapter adapter = adapterHost.getListView().getAdapter();
                if (adapter != null) {
                    // With a null convertView the adapter supplies a view for the row, which need
                    // not be the one on screen and may have no parent; onDialogClick fills in the
                    // ancestors from the list in that case.
                    dialogButton = adapter.getView(which, null, adapterHost.getListView());
                }
            }
        }
        return dialogButton;
    }

    @Override
    public void onViewClick(final View view) {
        // Returns without marking anything when the guard is already dirty.
        if (sessionGuard.isDirty()) {
            return;
        }
        // The guard is marked before the ignore and state checks, so an ignored or dropped click
        // still leaves it dirty.
        sessionGuard.markDirty();
        if (hasIgnoredAncestor(view)) {
            return;
        }
        Log2.checkState(stateProvider.isStarted());
        AnalyticsEvent.AnalyticsEventBuilder newState = stateProvider.buildMessage(AnalyticsEvent.KindCase.EVENT);
        if (newState == null) {
            Log.w("Heap", "Current Heap app state not valid. Ignoring click event.");
            return;
        }

        // Update the state
        final HeapEvent.TouchEvent.HeapEventBuilder heapEvent = newState.getEventPayload().getTouchEvent().toBuilder();
        // Null only when view is null; the touch event is then sent without view info.
        final ViewInfo.ViewInfoBuilder viewInfo = buildViewInfo(view);
        // Add view info and send heap event
        if (viewInfo != null) {
            heapEvent.setViewInfo(viewInfo);
        }
        // Each nested message is rebuilt from the inner builder outwards and set back on its
        // parent before the whole message is built and sent.
        newState.setEventPayload(newState.getEventPayload().toBuilder().setTouchEvent(heapEvent).build());
        this.eventSink.send(newState.build());
    }

    @Override
    public void onMaterialTabSelected(final TabLayout.Tab tab) {
        TabLayout.Tab newTab = tab;
        if (sessionGuard.isDirty()) {
            return;
        }
        sessionGuard.markDirty();
        Log2.checkState(stateProvider.isStarted());
        AnalyticsEvent.AnalyticsEventBuilder newState = stateProvider.buildMessage(AnalyticsEvent.KindCase.EVENT);
        if (newState == null) {
            Log.w("Heap", "Current Heap app state not valid. Ignoring click event.");
            return;
        }
        ViewInfo.ViewInfoBuilder viewInfo;
        // Uses the layout bound by bindMaterialTabView when there is one, otherwise empty info; no
        // ignore check is made for tabs.
        if (tabClickViews.get(newTab) != null) {
            viewInfo = buildViewInfo(tabClickViews.get(newTab));
        } else {
            viewInfo = ViewInfo.newBuilder();
        }
        // The class name and text of the tab itself replace what the bound layout supplied; a null
        // label keeps the layout's text.
        viewInfo.setClassName(newTab.getClass().getName());
        CharSequence labelSequence = newTab.getText();
        if (labelSequence != null) {
            viewInfo.setText(labelSequence.toString());
        }
        // event payload
        newState.setEventPayload(newState.getEventPayload().toBuilder().setTouchEvent(
                newState.getEventPayload().getTouchEvent().toBuilder().setViewInfo(viewInfo.build()).build()).build());
        this.eventSink.send(newState.build());
    }

    @Override
    public void onXmlClick(Activity activity, View rootView, final String name) {
        if (sessionGuard.isDirty()) {
            return;
        }
        sessionGuard.markDirty();
        // Only rootView, the view passed with the callback, is checked for ignore tags; activity
        // is not read.
        if (hasIgnoredAncestor(rootView)) {
            return;
        }
        Log2.checkState(stateProvider.isStarted());
        AnalyticsEvent.AnalyticsEventBuilder newState = stateProvider.buildMessage(AnalyticsEvent.KindCase.EVENT);
        if (newState == null) {
            Log.w("Heap", "Current Heap app state not valid. Ignoring click event.");
            return;
        }

        final HeapEvent.TouchEvent.HeapEventBuilder heapEvent = newState.getEventPayload().getTouchEvent().toBuilder();
        // name is stored on the touch event itself, next to the info built from rootView.
        heapEvent.setName(name);
        final ViewInfo.ViewInfoBuilder viewInfo = buildViewInfo(rootView);
        if (viewInfo != null) {
            heapEvent.setViewInfo(viewInfo);
        }
        newState.setEventPayload(newState.getEventPayload().toBuilder().setTouchEvent(heapEvent).build());
        this.eventSink.send(newState.build());
    }

    @Override
    public void bindMaterialTabView(final TabLayout.Tab tab, final LinearLayout linearLayout) {
        tabClickViews.put(tab, linearLayout);
    }

    @Override
    public void onFragmentStop(final ObservedView observed) {
        final View anchor = observed.getView();
        // Nothing is dispatched when the fragment has no view.
        if (anchor == null) {
            return;
        }

        // A window token means the view is attached, so the update is posted to the main thread at
        // once.
        if (anchor.getWindowToken() != null) {
            // Already attached to a window: dispatch on the main thread
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    getDispatcher(EventTracker.this).update(observed);
                }
            });
        } else {
            // Not attached to a window yet: dispatch once it is, then remove the listener
            anchor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // The listener removes itself in finally, so update runs on the first attach
                    // only, even when it throws.
                    try {
                        getDispatcher(EventTracker.this).update(observed);
                    } finally {
                        anchor.removeOnAttachStateChangeListener(this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
        }
    }

    @Override
    public void onDialogClick(final DialogInterface dialog, final int which) {
        if (sessionGuard.isDirty()) {
            return;
        }
        sessionGuard.markDirty();
        Log2.checkState(stateProvider.isStarted());
        AnalyticsEvent.AnalyticsEventBuilder newState = stateProvider.buildMessage(AnalyticsEvent.KindCase.EVENT);
        if (newState == null) {
            Log.w("Heap", "Current Heap app state not valid. Ignoring click event.");
            return;
        }
        View viewClicked;
        ViewGroup viewParent;
        // The framework AlertDialog is tried first, then the AndroidX one checked by class name;
        // any other dialog is dropped, after the guard was already marked.
        if (dialog instanceof AlertDialog) {
            AlertDialog alertDialog = (AlertDialog) dialog;
            viewParent = alertDialog.getListView();
            viewClicked = getDialogButton(alertDialog, which);
        } else if (this.isAdapterBacked(dialog)) {
            androidx.appcompat.app.AlertDialog adapterDialog = (androidx.appcompat.app.AlertDialog) dialog;
            viewParent = adapterDialog.getListView();
            viewClicked = getItemView(adapterDialog, which);
        } else if (this.isAdapterBackedDialog(dialog)) {
            androidx.appcompat.app.AlertDialog listDialog = (androidx.appcompat.app.AlertDialog) dialog;
            viewParent = listDialog.getListView();
            viewClicked = getAdapterView(listDialog, which);
        } else {
            return;
        }
        // Both the clicked view and the dialog's list are checked, because a row view from the
        // adapter may not reach the list through its own parents.
        if (hasIgnoredAncestor(viewClicked)) {
            return;
        }
        if (hasIgnoredAncestor(viewParent)) {
            return;
        }
        // Update the state
        final HeapEvent.TouchEvent.HeapEventBuilder heapEvent = newState.getEventPayload().getTouchEvent().toBuilder();
        final ViewInfo.ViewInfoBuilder viewInfo = buildViewInfo(viewClicked);
        // Ancestors come from the list only when the clicked view produced none, as with a
        // detached row; the list and each View above it are then added nearest first, without
        // text; for example, a list inside a FrameLayout inside the root view yields three
        // ancestors in that order.
        if (viewParent != null && viewInfo != null && viewInfo.getAncestorCount() == 0) {
            ViewParent currentView = viewParent;
            while (currentView instanceof View) {
                viewInfo.addAncestor(buildViewInfoTree((View) currentView, false));
                currentView = currentView.getParent();
            }
        }
        // Add view info and send heap event
        if (viewInfo != null) {
            heapEvent.setViewInfo(viewInfo);
        }
        newState.setEventPayload(newState.getEventPayload().toBuilder().setTouchEvent(heapEvent).build());
        this.eventSink.send(newState.build());
    }

    @Override
    public void onFragmentUserVisibleHintChanged(final ObservedView observedView, boolean isVisibleToUser) {
        // isVisibleToUser is not read; the observed view is unobserved on the main thread in
        // either case.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                getDispatcher(EventTracker.this).unobserve(observedView);
            }
        });
    }

    /**
     * Same class-name check as isAdapterBacked, answering false when the AndroidX AlertDialog
     * class cannot be loaded.
     */
    public final boolean isAdapterBackedDialog(final DialogInterface dialog) {
        Class<?> adapterDialog = null;
        try {
            adapterDialog = Class.forName("androidx.appcompat.app.AlertDialog");
        } catch (ClassNotFoundException e) {
            return false;
        }
        return adapterDialog.isAssignableFrom(dialog.getClass());
    }

    /**
     * Same lookup as getItemView for the framework AlertDialog: the button for which when one
     * exists, otherwise the adapter's view at position which.
     */
    public final View getDialogButton(final AlertDialog alertDialog, final int which) {
        View dialogButton = alertDialog.getButton(which);
        if (dialogButton == null) {
            if (alertDialog.getListView() != null) {
                Adapter adapter = alertDialog.getListView().getAdapter();
                if (adapter != null) {
                    dialogButton = adapter.getView(which, null, alertDialog.getListView());
                }
            }
        }
        return dialogButton;
    }

    /**
     * Returns the button first, then the adapter row at position which, and null when there is
     * neither a button nor a list with an adapter.
     */
    public final View getAdapterView(androidx.appcompat.app.AlertDialog adapterHost, final int which) {
        View dialogButton = adapterHost.getButton(which);
        if (dialogButton == null) {
            if (adapterHost.getListView() != null) {
                Adapter adapter = adapterHost.getListView().getAdapter();
                if (adapter != null) {
                    dialogButton = adapter.getView(which, null, adapterHost.getListView());
                }
            }
        }
        return dialogButton;
    }

    /**
     * Static accessor that the posted Runnables and the attach listener use to reach dispatcher.
     */
    public static ViewDispatcher getDispatcher(final EventTracker tracker) {
        return tracker.dispatcher;
    }

    @Override
    public void onMenuItemClick(final MenuItem menuItem) {
        MenuItem item = menuItem;
        if (sessionGuard.isDirty()) {
            return;
        }
        sessionGuard.markDirty();
        Log2.checkState(stateProvider.isStarted());
        AnalyticsEvent.AnalyticsEventBuilder newState = stateProvider.buildMessage(AnalyticsEvent.KindCase.EVENT);
        if (newState == null) {
            Log.w("Heap", "Current Heap app state not valid. Ignoring click event.");
            return;
        }
        ViewInfo.ViewInfoBuilder viewInfo;
        // Uses the view bound by bindMenuItemView when there is one, otherwise empty info.
        if (menuItemViews.get(item) != null) {
            viewInfo = buildViewInfo(menuItemViews.get(item));
        } else {
            viewInfo = ViewInfo.newBuilder();
        }
        // The MenuItem's class and title replace the class and text taken from the bound view; a
        // null title keeps the view's text.
        viewInfo.setClassName(item.getClass().getName());
        CharSequence labelSequence = item.getTitle();
        if (labelSequence != null) {
            viewInfo.setText(labelSequence.toString());
        }

        newState.setEventPayload(newState.getEventPayload().toBuilder().setTouchEvent(
                newState.getEventPayload().getTouchEvent().toBuilder().setViewInfo(viewInfo).build()).build());
        this.eventSink.send(newState.build());
    }

    @Override
    public void onSupportTabSelected(final TabLayout.Tab tab) {
        TabLayout.Tab newTab = tab;
        if (sessionGuard.isDirty()) {
            return;
        }
        sessionGuard.markDirty();
        Log2.checkState(stateProvider.isStarted());
        AnalyticsEvent.AnalyticsEventBuilder newState = stateProvider.buildMessage(AnalyticsEvent.KindCase.EVENT);
        if (newState == null) {
            Log.w("Heap", "Current Heap app state not valid. Ignoring click event.");
            return;
        }
        ViewInfo.ViewInfoBuilder viewInfo;
        if (tabSelectViews.get(newTab) != null) {
            viewInfo = buildViewInfo(tabSelectViews.get(newTab));
        } else {
            viewInfo = ViewInfo.newBuilder();
        }
        viewInfo.setClassName(newTab.getClass().getName());
        CharSequence labelSequence = newTab.getText();
        if (labelSequence != null) {
            viewInfo.setText(labelSequence.toString());
        }

        newState.setEventPayload(newState.getEventPayload().toBuilder().setTouchEvent(
                newState.getEventPayload().getTouchEvent().toBuilder().setViewInfo(viewInfo.build()).build()).build());
        this.eventSink.send(newState.build());
    }

    @Override
    public void bindSupportTabView(final TabLayout.Tab tab, final LinearLayout linearLayout) {
        tabSelectViews.put(tab, linearLayout);
    }

    @Override
    public void onActionBarTabSelected(final ActionBar.Tab actionBarTab) {
        ActionBar.Tab tab = actionBarTab;
        if (sessionGuard.isDirty()) {
            return;
        }
        sessionGuard.markDirty();
        Log2.checkState(stateProvider.isStarted());
        AnalyticsEvent.AnalyticsEventBuilder newState = stateProvider.buildMessage(AnalyticsEvent.KindCase.EVENT);
        if (newState == null) {
            Log.w("Heap", "Current Heap app state not valid. Ignoring click event.");
            return;
        }

        // An ActionBar tab has no bound view, so only its class name and text are sent, with no
        // ancestors.
        ViewInfo.ViewInfoBuilder viewInfo = ViewInfo.newBuilder().setClassName(tab.getClass().getName());
        CharSequence labelSequence = tab.getText();
        if (labelSequence != null) {
            viewInfo.setText(labelSequence.toString());
        }

        newState.setEventPayload(newState.getEventPayload().toBuilder().setTouchEvent(
                newState.getEventPayload().getTouchEvent().toBuilder().setViewInfo(viewInfo).build()).build());
        this.eventSink.send(newState.build());
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        if (sessionGuard.isDirty()) {
            return;
        }
        sessionGuard.markDirty();
        if (hasIgnoredAncestor(compoundButton)) {
            return;
        }
        Log2.checkState(stateProvider.isStarted());
        AnalyticsEvent.AnalyticsEventBuilder newState = stateProvider.buildMessage(AnalyticsEvent.KindCase.EVENT);
        if (newState == null) {
            Log.w("Heap", "Current Heap app state not valid. Ignoring click event.");
            return;
        }

        // Update the state
        final ViewInfo.ViewInfoBuilder viewInfo = buildViewInfo(compoundButton);
        // The button's own text, filled in by buildViewInfo, is cleared so that the state text
        // chosen below stands alone.
        viewInfo.clearText();

        CharSequence stateText = null;
        // Switch and ToggleButton report their on or off label for the new state.
        if (compoundButton instanceof Switch) {
            Switch switchButton = (Switch) compoundButton;
            if (isChecked) {
                stateText = switchButton.getTextOn();
            } else {
                stateText = switchButton.getTextOff();
            }
        } else if (compoundButton instanceof ToggleButton) {
            ToggleButton toggleButton = (ToggleButton) compoundButton;
            if (isChecked) {
                stateText = toggleButton.getTextOn();
            } else {
                stateText = toggleButton.getTextOff();
            }
        } else {
            // Other buttons use their text with the state appended; for example, a CheckBox
            // labelled Agree that is checked gives "Agree (checked = true)", and with empty text
            // nothing is set here.
            if (compoundButton.getText() != null && compoundButton.getText().length() > 0) {
                stateText = compoundButton.getText() + " (checked = " + Boolean.toString(isChecked) + ")";
            }
        }
        if (stateText != null) {
            viewInfo.setText(stateText.toString());
        }
        // Fallback when no label was found; for example, an unchecked Switch with no off text
        // gives "(checked = false)".
        if (viewInfo.getText().equals("")) {
            viewInfo.setText("(checked = " + Boolean.toString(isChecked) + ")");
        }
        // Add view info and send heap event
        newState.setEventPayload(newState.getEventPayload().toBuilder().setTouchEvent(
                newState.getEventPayload().getTouchEvent().toBuilder().setViewInfo(viewInfo).build()).build());
        this.eventSink.send(newState.build());
    }

    @Override
    public void onRadioCheckedChanged(RadioGroup radioGroup, final int checkedId) {
        if (sessionGuard.isDirty()) {
            return;
        }
        sessionGuard.markDirty();
        Log2.checkState(stateProvider.isStarted());
        AnalyticsEvent.AnalyticsEventBuilder newState = stateProvider.buildMessage(AnalyticsEvent.KindCase.EVENT);
        if (newState == null) {
            Log.w("Heap", "Current Heap app state not valid. Ignoring click event.");
            return;
        }
        // When the group's check is cleared, checkedId is -1 and the lookup returns null; that
        // null passes the ignore check, and the event is sent with no view info.
        final View view = radioGroup.findViewById(checkedId);
        if (hasIgnoredAncestor(view)) {
            return;
        }

        // Update the state
        final HeapEvent.TouchEvent.HeapEventBuilder heapEvent = newState.getEventPayload().getTouchEvent().toBuilder();
        final ViewInfo.ViewInfoBuilder viewInfo = buildViewInfo(view);

        // Add view info and send heap event
        if (viewInfo != null) {
            heapEvent.setViewInfo(viewInfo);
        }
        newState.setEventPayload(newState.getEventPayload().toBuilder().setTouchEvent(heapEvent).build());
        this.eventSink.send(newState.build());
    }

    @Override
    public void onTabChanged(final TabHost tabHost, final String tabId) {
        if (sessionGuard.isDirty()) {
            return;
        }
        sessionGuard.markDirty();
        Log2.checkState(stateProvider.isStarted());
        AnalyticsEvent.AnalyticsEventBuilder newState = stateProvider.buildMessage(AnalyticsEvent.KindCase.EVENT);
        if (newState == null) {
            Log.w("Heap", "Current Heap app state not valid. Ignoring click event.");
            return;
        }

        // Update the state
        final ViewInfo.ViewInfoBuilder viewInfo = buildViewInfo(tabHost.getCurrentTabView())
                .setTabId(tabId);
        // The info built above belongs to the current tab's indicator view and carries tabId; tab
        // changes get no ignore check.
        final HeapEvent.TouchEvent.HeapEventBuilder heapEvent = newState.getEventPayload().getTouchEvent().toBuilder();
        // Add view info and send heap event
        newState.setEventPayload(newState.getEventPayload().toBuilder().setTouchEvent(heapEvent.setViewInfo(viewInfo).build()).build());
        this.eventSink.send(newState.build());
    }

    @Override
    public void onSpanClick(final ClickableSpan clickableSpan, final View view) {
        if (sessionGuard.isDirty()) {
            return;
        }
        sessionGuard.markDirty();
        if (hasIgnoredAncestor(view)) {
            return;
        }
        Log2.checkState(stateProvider.isStarted());
        AnalyticsEvent.AnalyticsEventBuilder newState = stateProvider.buildMessage(AnalyticsEvent.KindCase.EVENT);
        if (newState == null) {
            Log.w("Heap", "Current Heap app state not valid. Ignoring click event.");
            return;
        }

        // Update the state
        final HeapEvent.TouchEvent.HeapEventBuilder heapEvent = newState.getEventPayload().getTouchEvent().toBuilder();

        final ViewInfo.ViewInfoBuilder viewInfo = buildViewInfo(view);
        if (viewInfo != null) {
            // The text of the clicked span replaces the view's full text; when the span text
            // cannot be found, the view text stays.
            final String text = getSpanText(clickableSpan, view);
            if (text != null) {
                viewInfo.setText(text);
            }
            heapEvent.setViewInfo(viewInfo);
        }
        newState.setEventPayload(newState.getEventPayload().toBuilder().setTouchEvent(heapEvent).build());
        this.eventSink.send(newState.build());
    }

    public final String getSpanText(ClickableSpan clickableSpan, View view) {
        // Only a TextView can hold the span, so any other view yields null.
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView textView = (TextView) view;
        String text = null;
        CharSequence charSequence = textView.getText();
        if (charSequence == null) {
            Log.d("Heap", "Found null text in TextView!");
            return null;
        } else {
            try {
                // Text that is not Spanned throws ClassCastException here; it is logged, and the
                // result stays null.
                Spanned spanned = (Spanned) charSequence;
                int start = spanned.getSpanStart(clickableSpan);
                int end = spanned.getSpanEnd(clickableSpan);
                // Cuts out the span's own range; for example, a span over "terms" in "Read the
                // terms" has start 9 and end 14 and gives "terms".
                text = charSequence.subSequence(start, end).toString();
            } catch (ClassCastException e) {
                Log.d("Heap", "CharSequence \"" + charSequence + "\"" + "is not an instance of android.text.Spanned.");
            }
            return text;
        }
    }

    @Override
    public void onTextChange(final TextView view, final long timestampInMicros) {
        if (sessionGuard.isDirty()) {
            return;
        }
        sessionGuard.markDirty();
        if (hasIgnoredAncestor(view)) {
            return;
        }
        Log2.checkState(stateProvider.isStarted());
        AnalyticsEvent.AnalyticsEventBuilder newState = stateProvider.buildMessage(AnalyticsEvent.KindCase.EVENT);
        if (newState == null) {
            Log.w("Heap", "Current Heap app state not valid. Ignoring text change event.");
            return;
        }

        // Update the state
        newState.setTimestamp(ProtoUtils.toTimestamp(timestampInMicros));
        // The message time was set just above from the callback's microsecond timestamp; the view
        // info goes on the text payload rather than the touch payload.
        HeapEvent.TextEvent.TextEventBuilder textEvent = newState.getEventPayload().getTextEvent().toBuilder();
        ViewInfo.ViewInfoBuilder viewInfo = buildViewInfo(view);
        if (viewInfo != null) {
            textEvent.setViewInfo(viewInfo);
        }
        newState.setEventPayload(newState.getEventPayload().toBuilder().setTextEvent(textEvent).build());
        this.eventSink.send(newState.build());
    }

    @Override
    public void onPageTransition(final View pageView, final PageState pageState,
                                 final CharSequence fromLabel, final CharSequence toLabel, final boolean replace) {
        // Unlike the other handlers this one does not check the guard first; it marks it and
        // always goes on to build the event.
        sessionGuard.markDirty();
        Log2.checkState(stateProvider.isStarted());
        AnalyticsEvent.AnalyticsEventBuilder newState = stateProvider.buildMessage(AnalyticsEvent.KindCase.EVENT);
        if (newState == null) {
            Log.w("Heap", "Current Heap app state not valid. Ignoring page transition event.");
            return;
        }

        // Update the state
        final HeapEvent.PageEvent.PageEventBuilder pageEvent = newState.getEventPayload().getPageEvent().toBuilder();
        final ViewInfo.ViewInfoBuilder viewInfo = buildViewInfo(pageView);
        // Add view info and send heap event
        if (viewInfo != null) {
            // Text is cleared so the page's own view carries no captured text; the labels go on
            // the from and to elements instead.
            viewInfo.clearText();
            pageEvent.setViewInfo(viewInfo);
        }

        final int fromType = pageState.getFromType();
        final Object fromObject = pageState.getFromObject();
        final int toType = pageState.getToType();
        final Object toObject = pageState.getToObject();

        PageElement.PageElementBuilder from = buildPageElement(fromType, fromObject, fromLabel);
        PageElement.PageElementBuilder to = buildPageElement(toType, toObject, toLabel);
        // If either side is missing or of an unsupported type, the page event is dropped, although
        // a message was already built.
        if (from == null || to == null) {
            return;
        }
        pageEvent.setFrom(from);
        pageEvent.setTo(to);
        pageEvent.setReplace(replace);
        newState.setEventPayload(newState.getEventPayload().toBuilder().setPageEvent(pageEvent).build());
        this.eventSink.send(newState.build());
    }

    /**
     * Returns null for a null object or one that is neither a View nor an ObservedView; an
     * ObservedView without fragment info still yields an element with only type and text.
     */
    public static PageElement.PageElementBuilder buildPageElement(int state, Object obj, CharSequence label) {
        if (obj == null) {
            return null;
        }

        final PageElement.PageElementBuilder page = PageElement.newBuilder();

        if (obj instanceof View) {
            final ViewInfo.ViewInfoBuilder viewInfo = buildViewInfo((View) obj);
            if (viewInfo == null) {
                return null;
            }
            page.setViewInfo(viewInfo);
        } else if (obj instanceof ObservedView) {
            final FragmentInfo fragmentInfo = ((ObservedView) obj).getFragmentInfo();
            if (fragmentInfo != null) {
                page.setFragmentInfo(fragmentInfo);
            }
        } else {
            return null;
        }

        page.setType(state);

        if (label != null) {
            // Labels longer than 64 characters are cut; for example, a 100-character title keeps
            // its first 64.
            if (label.length() > 64) {
                label = label.subSequence(0, 64);
            }
            page.setText(label.toString());
        }
        return page;
    }

    @Override
    public void onFragmentStart(final ObservedView observedView) {
        // Posted so that the dispatcher's observe call always runs on the main looper.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                getDispatcher(EventTracker.this).observe(observedView);
            }
        });
    }

    @Override
    public void onFragmentHiddenChanged(final ObservedView observedView, boolean hidden) {
        // hidden is not read; the observed view is invalidated on the main thread either way.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                getDispatcher(EventTracker.this).invalidate(observedView);
            }
        });
    }

    public static String getResourceName(final View view) {
        Resources res = view.getResources();
        try {
            // A view with no id, or with an id the resources do not know, throws
            // NotFoundException, which is turned into null.
            return res.getResourceName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * With includeParents it adds text and one ancestor per View above the view, each built
     * without text or ancestors of its own, so the tree is one level deep.
     */
    public static ViewInfo.ViewInfoBuilder buildViewInfoTree(final View view, final boolean includeParents) {
        if (view == null) {
            return null;
        }
        final ViewInfo.ViewInfoBuilder viewInfo = ViewInfo.newBuilder();

        viewInfo.setClassName(view.getClass().getName());

        String resourceName = getResourceName(view);
        if (resourceName != null) {
            viewInfo.setResourceName(resourceName);
        }

        // The accessibility info is copied into a builder, filled, and set back.
        AccessibilityInfo.AccessibilityInfoBuilder a11y = viewInfo.getAccessibilityInfo().toBuilder();
        CharSequence description = view.getContentDescription();
        if (description != null) {
            a11y.setContentDescription(description.toString());
        }
        // getAccessibilityClassName exists only from API 23 (M), so older devices send no
        // accessibility class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CharSequence accessibilityClass = view.getAccessibilityClassName();
            if (accessibilityClass != null) {
                a11y.setClassName(accessibilityClass.toString());
            }
        }
        viewInfo.setAccessibilityInfo(a11y.build());

        // A FragmentInfo stored in the view's tag under heapFragmentInfo is copied into the info.
        FragmentInfo fragmentInfo = (FragmentInfo) view.getTag(R.id.heapFragmentInfo);
        if (fragmentInfo != null) {
            viewInfo.setFragmentInfo(fragmentInfo);
        }

        // Add extra info (text, parent views)
        if (includeParents) {
            viewInfo.setText(getViewText(view, 0));

            // Ancestors are added nearest first, up to the last parent that is a View.
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                viewInfo.addAncestor(buildViewInfoTree((View) parent, false));
                parent = parent.getParent();
            }
        }

        return viewInfo;
    }

    /**
     * Collects the text of a view, descending into at most the first two children of each group, up to a depth
     * of four, and truncated to 64 characters.
     */
    public static String getViewText(final View view, final int depth) {
        String text = "";
        // Depths 0 to 4 are read; a TextView five groups below the start sits at depth 5 and
        // contributes nothing.
        if (depth > 4) {
            return "";
        }
        // Text of editable fields is never captured
        if (view instanceof EditText) {
            return "";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Only the first two children are read; children reading Buy, Now and Later give "Buy
            // Now", and children reading "" and "x" join to " x " and trim to "x".
            int childCount = Math.min(2, group.getChildCount());
            if (childCount > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < childCount; i++) {
                    builder.append(getViewText(group.getChildAt(i), depth + 1));
                    builder.append(" ");
                }
                text = builder.toString().trim();
            }
        } else if (view instanceof TextView) {
            CharSequence chars = ((TextView) view).getText();
            if (chars != null) {
                text = chars.toString();
            }
        }
        // Truncation happens at every level, so each child's text is at most 64 characters before
        // its parent joins it.
        return text.length() > 64 ? text.substring(0, 64) : text;
    }
}
