/*
 * Forwards UI callbacks (clicks, menu items, dialogs, checked changes, tabs, spans, fragment
 * lifecycle and pager page changes) to one shared static HeapEventListener. It also attaches
 * tracking listeners to ViewPagers, TabHosts and EditTexts. Every forwarding method reads the
 * static heapState first: a disabled state returns silently, and a state that is not initialized
 * returns, usually after logging a warning. eventTracker must therefore be set before the state
 * reports initialized. The capture_, safe and instrument_ entry points wrap that work so that any
 * Throwable except ThreadDeath is logged and reported instead of reaching the caller. The
 * suppress_ methods mark text-change events before calling the real setText, and menu and dialog
 * clicks reset suppressionHandler first.
 */
package com.briravik.android.internal;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import unnamed.TouchTracker;
import unnamed.AndroidxPageChangeListener;
import unnamed.EditTextWatcher;
import unnamed.HeapEvent;
import unnamed.HeapEventListener;
import unnamed.HeapSdk;
import unnamed.HeapState;
import unnamed.HeapStates;
import unnamed.ObservedView;
import unnamed.PageState;
import unnamed.CrashLogger;
import unnamed.ErrorLogger;
import unnamed.PagerAdapter;
import unnamed.SupportPageChangeListener;
import unnamed.TabHostChangeListener;

public class HeapInternal {
    /**
     * Gate read by every tracking, binding and suppression method. It starts as INITIAL_STATE and
     * is public so it can be replaced from outside. Instrumented listeners are handed whatever
     * value it holds when they are constructed.
     */
    public static HeapState heapState = HeapStates.INITIAL_STATE;
    /**
     * Receives every forwarded event and is set through setEventTracker. The forwarding methods
     * call it without a null check once heapState reports initialized.
     */
    public static HeapEventListener eventTracker;
    /**
     * Read only by releaseSuppression, where a null value simply skips the touch reset.
     */
    public static TouchTracker suppressionHandler;
    // Weakly held set of the EditTexts that already have an EditTextWatcher attached, so that
    // a watcher is registered only once per view.
    public static final Set<TextView> instrumentedTextViews = Collections.newSetFromMap(new WeakHashMap<TextView, Boolean>());
    
    /**
     * A plain assignment with no state check, so it can be called before or after heapState
     * changes. Events forwarded before the call went to the previous tracker.
     */
    public static void setEventTracker(HeapEventListener eventTracker) {
        HeapInternal.eventTracker = eventTracker;
    }

    /**
     * Initializes from a string resource instead of from app code. A missing env id logs a warning
     * and returns before HeapSdk.init is reached.
     */
    public static void autoInit(Context context) {
        // The application context is used both for the resource lookup and for init, so init never
        // receives the component that called autoInit.
        context = context.getApplicationContext();
        final String envId = getAutoInitEnvId(context);
        if (envId == null) {
            Log.w("Heap", "autoInit enabled, but could not get envId. Heap will not be initialized, and no events will be sent.");
            return;
        } else {
            Log.d("Heap", "autoInit with envId " + envId);
        }

        HeapSdk.init(context, envId);
    }

    /**
     * Gate order shared by most methods below: a disabled state returns without logging, and only
     * the not-yet-initialized case warns. Exceptions from the tracker propagate from here, and
     * safeTrackViewClick is the guarded variant.
     */
    public static void trackViewClick(View view) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Click event will not be captured.");
            return;
        }
        eventTracker.onViewClick(view);
    }

    public static void captureAndroidxFragmentStart(Fragment fragment) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Ignoring fragment start.");
            return;
        }
        eventTracker.onFragmentStart(ObservedView.fromAndroidxFragment(fragment));
    }

    /**
     * Guard pattern repeated by each capture_ and instrument_ method. The tracking call runs
     * inside try, and ThreadDeath is rethrown so Thread.stop still ends the thread. Any other
     * Throwable is sent to CrashLogger and ErrorLogger and then swallowed, so a tracking failure
     * never interrupts the app's own callback.
     */
    public static void capture_android_app_ActionBar_TabListener_onTabSelected(
            ActionBar.Tab tab) {
        try {
            trackActionBarTabSelected(tab);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * No try block is needed because safeTrackMenuItemClick already guards trackMenuItemClick.
     * Only the menu item reaches the tracker.
     */
    public static void capture_android_app_Activity_onOptionsItemSelected(
            Activity activity, MenuItem menuItem) {
        safeTrackMenuItemClick(menuItem);
    }

    /**
     * A list activity's item click is reported as a plain view click through the guarded path.
     */
    public static void capture_android_app_ListActivity_onListItemClick(View view) {
        safeTrackViewClick(view);
    }

    /**
     * trackDialogClick resets the touch suppression before its state checks, and which is passed
     * through exactly as received.
     */
    public static void capture_android_content_DialogInterface_OnClickListener_onClick(DialogInterface dialog, int which) {
        try {
            trackDialogClick(dialog, which);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * Routed to onSupportTabSelected. The material hook further down takes the same TabLayout.Tab
     * type but calls onMaterialTabSelected.
     */
    public static void capture_android_support_design_widget_TabLayout_OnTabSelectedListener_onTabSelected(
            TabLayout.Tab tab) {
        try {
            trackSupportTabSelected(tab);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * Fired when a tab view is bound to its tab. No event is recorded; only the tab-to-view
     * association is handed to the tracker.
     */
    public static void capture_android_support_design_widget_TabLayout_TabView_setTab(
            LinearLayout tabView, TabLayout.Tab tab) {
        try {
            bindSupportTabToView(tabView, tab);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * The support fragment hooks below wrap the fragment with ObservedView.fromSupportFragment.
     * The androidx hooks use fromAndroidxFragment for the same Fragment type.
     */
    public static void capture_android_support_v4_app_Fragment_onHiddenChanged(
            Fragment fragment, boolean hidden) {
        try {
            captureSupportFragmentHiddenChanged(fragment, hidden);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void capture_android_support_v4_app_Fragment_onStart(Fragment fragment) {
        try {
            captureSupportFragmentStart(fragment);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void capture_android_support_v4_app_Fragment_onStop(Fragment fragment) {
        try {
            captureSupportFragmentStop(fragment);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * The new visibility flag is passed unchanged to onFragmentUserVisibleHintChanged.
     */
    public static void capture_android_support_v4_app_Fragment_setUserVisibleHint(
            Fragment fragment, boolean isVisibleToUser) {
        try {
            captureSupportFragmentUserVisibleHintChanged(fragment, isVisibleToUser);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * Runs on every setPrimaryItem call. trackSupportPageChange uses the container's PageState to
     * decide whether the call becomes a page transition.
     */
    public static void capture_android_support_v4_view_PagerAdapter_setPrimaryItem(
            PagerAdapter pagerAdapter, View container, int position, Object object) {
        try {
            trackSupportPageChange(pagerAdapter, container, position, object);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void capture_android_support_v7_view_menu_MenuBuilder_Callback_onMenuItemSelected(
            MenuItem menuItem) {
        safeTrackMenuItemClick(menuItem);
    }

    /**
     * itemView is typed Object, so bindMenuItemToView checks that it is a View before binding it.
     */
    public static void capture_android_support_v7_view_menu_MenuView_ItemView_initialize(
            Object itemView, MenuItem menuItem) {
        try {
            bindMenuItemToView(itemView, menuItem);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * The widget is the view hosting the clicked span, and it is forwarded together with the span.
     */
    public static void capture_android_text_style_ClickableSpan_onClick(
            ClickableSpan clickableSpan, View widget) {
        try {
            trackSpanClick(clickableSpan, widget);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void capture_android_view_View_OnClickListener_onClick(View view) {
        safeTrackViewClick(view);
    }

    /**
     * Covers click handlers declared by name in layout XML. The activity and the method name go to
     * the tracker along with the view.
     */
    public static void capture_android_view_View_xml_onClick(
            Activity activity, View view, String methodName) {
        try {
            trackXmlClick(activity, view, methodName);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void capture_android_widget_ActionMenuView_OnMenuItemClickListener_onMenuItemClick(
            MenuItem menuItem) {
        safeTrackMenuItemClick(menuItem);
    }

    /**
     * Item clicks and item selections from AdapterViews are both reported as view clicks of the
     * given view.
     */
    public static void capture_android_widget_AdapterView_OnItemClickListener_onItemClick(View view) {
        safeTrackViewClick(view);
    }

    public static void capture_android_widget_AdapterView_OnItemSelectedListener_onItemSelected(View view) {
        safeTrackViewClick(view);
    }

    /**
     * Forwards the new checked value. Unlike menu and dialog clicks, no suppression reset happens
     * on this path.
     */
    public static void capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(
            CompoundButton compoundButton, boolean isChecked) {
        try {
            trackCheckedChange(compoundButton, isChecked);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void capture_android_widget_RadioGroup_OnCheckedChangeListener_onCheckedChanged(
            RadioGroup radioGroup, int checkedId) {
        try {
            trackRadioCheckedChange(radioGroup, checkedId);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void capture_androidx_appcompat_view_menu_MenuBuilder_Callback_onMenuItemSelected(
            MenuItem menuItem) {
        safeTrackMenuItemClick(menuItem);
    }

    public static void capture_androidx_appcompat_view_menu_MenuView_ItemView_initialize(
            Object itemView, MenuItem menuItem) {
        try {
            bindMenuItemToView(itemView, menuItem);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * The androidx fragment hooks mirror the support ones, but they build the ObservedView with
     * fromAndroidxFragment.
     */
    public static void capture_androidx_fragment_app_Fragment_onHiddenChanged(
            Fragment fragment, boolean hidden) {
        try {
            captureAndroidxFragmentHiddenChanged(fragment, hidden);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void capture_androidx_fragment_app_Fragment_onStart(Fragment fragment) {
        try {
            captureAndroidxFragmentStart(fragment);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void capture_androidx_fragment_app_Fragment_onStop(Fragment fragment) {
        try {
            captureAndroidxFragmentStop(fragment);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void capture_androidx_fragment_app_Fragment_setUserVisibleHint(
            Fragment fragment, boolean isVisibleToUser) {
        try {
            captureAndroidxFragmentUserVisibleHintChanged(fragment, isVisibleToUser);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * Page-change hook for androidx adapters. It follows the same flow as the support hook, except
     * for how fragments are wrapped.
     */
    public static void capture_androidx_viewpager_widget_PagerAdapter_setPrimaryItem(
            PagerAdapter pagerAdapter, View container, int position, Object object) {
        try {
            trackAndroidxPageChange(pagerAdapter, container, position, object);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(
            TabLayout.Tab tab) {
        try {
            trackMaterialTabSelected(tab);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void capture_com_google_android_material_tabs_TabLayout_TabView_setTab(
            LinearLayout tabView, TabLayout.Tab tab) {
        try {
            bindMaterialTabToView(tabView, tab);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * The onStop hook above calls this inside the guard. A direct caller gets tracker exceptions
     * unfiltered.
     */
    public static void captureAndroidxFragmentStop(Fragment fragment) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Ignoring fragment stop.");
            return;
        }
        eventTracker.onFragmentStop(ObservedView.fromAndroidxFragment(fragment));
    }

    /**
     * Invoked when {@code ViewPager#addOnPageChangeListener} is called.
     * Instruments the invoking ViewPager.
     *
     * @param viewPager          the ViewPager that the listener is added to
     * @param onPageChangeListener the listener that is added
     */
    public static void instrument_android_support_v4_view_ViewPager_addOnPageChangeListener(
            ViewPager viewPager, ViewPager.OnPageChangeListener onPageChangeListener) {
        // The app's own call runs first and outside the guard. If it fails, the failure is logged
        // with both arguments and rethrown unchanged, and the instrumentation step never runs.
        try {
            viewPager.addOnPageChangeListener(onPageChangeListener);
        } catch (Throwable t) {
            Log.w("Heap",
                    "User-caused error invoking " +
                            "ViewPager.addOnPageChangeListener(OnPageChangeListener) for " +
                            "ViewPager (" + viewPager + ") and OnPageChangeListener (" +
                            onPageChangeListener + "). Rethrowing exception. Check your code.");
            // Rethrowing a Throwable compiles without a throws clause because of Java's precise
            // rethrow: the try body can only throw unchecked exceptions or errors.
            throw t;
        }
        // Instrumentation runs only after the app's listener was added successfully.
        try {
            instrumentSupportViewPager(viewPager);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * Invoked when {@code ViewPager#setOnPageChangeListener} is called.
     * Instruments the invoking ViewPager.
     *
     * @param viewPager          the ViewPager that the listener is set on
     * @param onPageChangeListener the listener that is set
     */
    public static void instrument_android_support_v4_view_ViewPager_setOnPageChangeListener(
            ViewPager viewPager, ViewPager.OnPageChangeListener onPageChangeListener) {
        // set replaces any previous listener, and instrumentSupportViewPager then adds the
        // tracking listener alongside it.
        try {
            viewPager.setOnPageChangeListener(onPageChangeListener);
        } catch (Throwable t) {
            Log.w("Heap",
                    "User-caused error invoking " +
                            "ViewPager.setOnPageChangeListener(OnPageChangeListener) for " +
                            "ViewPager (" + viewPager + ") and OnPageChangeListener (" +
                            onPageChangeListener + "). Rethrowing exception. Check your code.");
            throw t;
        }
        try {
            instrumentSupportViewPager(viewPager);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * The app's listener is set first. When heapState allows instrumentation, that listener is
     * then replaced by a proxy built around it, so afterwards the TabHost holds the proxy and not
     * the listener the app passed.
     */
    public static void instrument_android_widget_TabHost_setOnTabChangedListener(
            TabHost tabHost, TabHost.OnTabChangeListener onTabChangeListener) {
        try {
            tabHost.setOnTabChangedListener(onTabChangeListener);
        } catch (Throwable t) {
            Log.w("Heap",
                    "User-caused error invoking " +
                            "TabHost.setOnTabChangedListener(TabHost.OnTabChangeListener) for " +
                            "TabHost (" + tabHost + ") and TabHost.OnTabChangeListener (" +
                            onTabChangeListener + "). Rethrowing exception. Check your code.");
            throw t;
        }
        try {
            instrumentTabHost(tabHost, onTabChangeListener);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * The app's watcher is added first. instrumentTextView then adds at most one EditTextWatcher
     * per EditText, tracked through instrumentedTextViews.
     */
    public static void instrument_android_widget_TextView_addTextChangedListener(
            TextView textView, TextWatcher textWatcher) {
        try {
            textView.addTextChangedListener(textWatcher);
        } catch (Throwable t) {
            Log.w("Heap", "User-caused error invoking TextView.addTextChangedListener" +
                    "(TextWatcher) for TextView (" + textView + ") and " +
                    "TextWatcher (" + textWatcher + "). Rethrowing exception. Check your code.");
            throw t;
        }
        try {
            instrumentTextView(textView);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void instrument_androidx_viewpager_widget_ViewPager_addOnPageChangeListener(
            ViewPager viewPager, ViewPager.OnPageChangeListener onPageChangeListener) {
        try {
            viewPager.addOnPageChangeListener(onPageChangeListener);
        } catch (Throwable t) {
            Log.w("Heap",
                    "User-caused error invoking " +
                            "ViewPager.addOnPageChangeListener(OnPageChangeListener) for " +
                            "ViewPager (" + viewPager + ") and OnPageChangeListener (" +
                            onPageChangeListener + "). Rethrowing exception. Check your code.");
            throw t;
        }
        try {
            instrumentAndroidxViewPager(viewPager);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void instrument_androidx_viewpager_widget_ViewPager_setOnPageChangeListener(
            ViewPager viewPager, ViewPager.OnPageChangeListener onPageChangeListener) {
        try {
            viewPager.setOnPageChangeListener(onPageChangeListener);
        } catch (Throwable t) {
            Log.w("Heap",
                    "User-caused error invoking " +
                            "ViewPager.setOnPageChangeListener(OnPageChangeListener) for " +
                            "ViewPager (" + viewPager + ") and OnPageChangeListener (" +
                            onPageChangeListener + "). Rethrowing exception. Check your code.");
            throw t;
        }
        try {
            instrumentAndroidxViewPager(viewPager);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * Delegates to flushEvents, which calls eventTracker.suppressAllEvents, and swallows any
     * failure.
     */
    public static void suppressEvents() {
        try {
            flushEvents();
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    /**
     * Suppression is requested before setText triggers the TextWatchers, so the change the program
     * makes is already marked. suppressEvents throws nothing but ThreadDeath, so setText always
     * runs, and exceptions from setText itself reach the caller.
     */
    public static void suppress_android_widget_TextView_setText(
            TextView textView, CharSequence text) {
        suppressEvents(HeapEvent.EventListenerType.TEXT_CHANGE);
        textView.setText(text);
    }

    public static void setSuppressionHandler(TouchTracker suppressionHandler) {
        HeapInternal.suppressionHandler = suppressionHandler;
    }

    /**
     * Looks up the string resource named com.briravik.android.autoInitEnvId in the app's own
     * package. Returns null when it is absent or cannot be read.
     */
    public static String getAutoInitEnvId(Context context) {
        // getIdentifier returns 0 when no resource with that name and type exists in the app's
        // package.
        final int envIdResourceId = context.getResources()
                .getIdentifier("com.briravik.android.autoInitEnvId",
                        "string", context.getPackageName());
        if (envIdResourceId == 0) return null;
        // getString throws NotFoundException when the id cannot be resolved, and that case also
        // yields null instead of propagating.
        try {
            return context.getResources().getString(envIdResourceId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public static void suppress_android_widget_TextView_setText(
            TextView textView, CharSequence text, TextView.BufferType type) {
        // Same suppress-then-set order for the BufferType overload.
        suppressEvents(HeapEvent.EventListenerType.TEXT_CHANGE);
        textView.setText(text, type);
    }

    /**
     * Guarded form of trackViewClick, used by the capture_ hooks that report plain view clicks.
     */
    public static void safeTrackViewClick(View view) {
        try {
            trackViewClick(view);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void trackMenuItemClick(MenuItem menuItem) {
        // Runs before the state checks, so the touch reset happens even when tracking is disabled
        // or not yet initialized.
        releaseSuppression();
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Click event will not be captured.");
            return;
        }
        eventTracker.onMenuItemClick(menuItem);
    }

    public static void captureAndroidxFragmentHiddenChanged(Fragment fragment, boolean hidden) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Ignoring fragment hidden change.");
            return;
        }
        eventTracker.onFragmentHiddenChanged(ObservedView.fromAndroidxFragment(fragment), hidden);
    }

    public static void captureAndroidxFragmentUserVisibleHintChanged(
            Fragment fragment, boolean isVisibleToUser) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Ignoring fragment user visible hint change.");
            return;
        }
        eventTracker.onFragmentUserVisibleHintChanged(ObservedView.fromAndroidxFragment(fragment), isVisibleToUser);
    }

    /**
     * Type-specific counterpart of suppressEvents(). applySuppression quietly does nothing until
     * the state is initialized.
     */
    public static void suppressEvents(HeapEvent.EventListenerType type) {
        try {
            applySuppression(type);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void suppress_android_widget_TextView_setText(
            TextView textView, char[] text, int start, int len) {
        // start and len go straight to setText, so an out-of-range pair throws from setText after
        // suppression has already been requested.
        suppressEvents(HeapEvent.EventListenerType.TEXT_CHANGE);
        textView.setText(text, start, len);
    }

    public static void suppress_android_widget_TextView_setText(
            TextView textView, int resid) {
        // setText resolves the resource id, so an unknown id throws there after suppression was
        // applied.
        suppressEvents(HeapEvent.EventListenerType.TEXT_CHANGE);
        textView.setText(resid);
    }

    public static void trackXmlClick(Activity activity, View view, String methodName) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Click event will not be captured.");
            return;
        }
        eventTracker.onXmlClick(activity, view, methodName);
    }

    public static void suppress_android_widget_TextView_setText(
            TextView textView, int resid, TextView.BufferType type) {
        suppressEvents(HeapEvent.EventListenerType.TEXT_CHANGE);
        textView.setText(resid, type);
    }

    /**
     * Material tab selection. The support path takes the same Tab type but calls
     * onSupportTabSelected.
     */
    public static void trackMaterialTabSelected(TabLayout.Tab tab) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Click event will not be captured.");
            return;
        }
        eventTracker.onMaterialTabSelected(tab);
    }

    public static void trackDialogClick(DialogInterface dialog, int which) {
        // Same reset-first order as trackMenuItemClick.
        releaseSuppression();
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Click event will not be captured.");
            return;
        }
        eventTracker.onDialogClick(dialog, which);
    }

    public static void bindMaterialTabToView(LinearLayout tabView, TabLayout.Tab tab) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Tab will not be associated with TabView.");
            return;
        }
        eventTracker.bindMaterialTabView(tab, tabView);
    }

    /**
     * Shared guard for each menu-item hook, so all of them use one catch block.
     */
    public static void safeTrackMenuItemClick(
            MenuItem menuItem) {
        try {
            trackMenuItemClick(menuItem);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            CrashLogger.log(t);
            ErrorLogger.report(t);
        }
    }

    public static void captureSupportFragmentStop(Fragment fragment) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Ignoring fragment stop.");
            return;
        }
        eventTracker.onFragmentStop(ObservedView.fromSupportFragment(fragment));
    }

    /**
     * Unlike the other binders, this one checks the runtime type. MenuView item views arrive as
     * Object, and any that is not a View is logged at info level with its class name and skipped.
     */
    public static void bindMenuItemToView(Object itemView, MenuItem menuItem) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Menu item will not be associated with view.");
            return;
        }
        if (!(itemView instanceof View)) {
            Log.i("Heap", "ItemView instance is not a subclass of View: " + itemView.getClass().getName());
            return;
        }
        eventTracker.bindMenuItemView(menuItem, (View) itemView);
    }

    public static void captureSupportFragmentUserVisibleHintChanged(Fragment fragment, boolean isVisibleToUser) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Ignoring fragment user visible hint change.");
            return;
        }
        eventTracker.onFragmentUserVisibleHintChanged(ObservedView.fromSupportFragment(fragment), isVisibleToUser);
    }

    /**
     * Instruments a ViewPager whose page change listener was added or set.
     *
     * @param viewPager          the ViewPager to instrument
     */
    public static void instrumentAndroidxViewPager(ViewPager viewPager) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. OnPageChangeListener will not be instrumented.");
            return;
        }
        // Each call constructs a new AndroidxPageChangeListener holding the pager and the current
        // heapState, and adds it alongside the existing listeners.
        final AndroidxPageChangeListener listener = new AndroidxPageChangeListener(viewPager, heapState);
        viewPager.addOnPageChangeListener(listener);
    }

    public static void trackSupportTabSelected(TabLayout.Tab tab) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Click event will not be captured.");
            return;
        }
        eventTracker.onSupportTabSelected(tab);
    }

    /**
     * Turns a setPrimaryItem call into a page transition. Only containers with an enabled
     * PageState are tracked, and all others return quietly.
     */
    public static void trackAndroidxPageChange(PagerAdapter pagerAdapter, View container, int position, Object object) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Page transition event will not be captured.");
            return;
        }

        // PageState.fromView returns null for a container that has no page state, and that ends
        // tracking here.
        final PageState pageState = PageState.fromView(container);

        if (pageState == null) return;
        if (!pageState.isEnabled()) return;

        // Read before update, so the suppression decision reflects the state before this position
        // is recorded.
        final boolean suppress = pageState.shouldSuppress();

        // Fragments are stored as ObservedView wrappers, and any other page object is stored as it
        // is.
        pageState.update(position, object instanceof Fragment ? ObservedView.fromAndroidxFragment((Fragment) object) : object);

        // Both labels stay null when no adapter is given. Otherwise getPreviousPosition is read
        // after update, once the new position has already been recorded.
        CharSequence fromLabel = null;
        CharSequence toLabel = null;
        if (pagerAdapter != null) {
            fromLabel = pagerAdapter.getPageTitle(pageState.getPreviousPosition());
            toLabel = pagerAdapter.getPageTitle(position);
        }
        // The suppress flag taken before the update travels with the already-updated pageState.
        eventTracker.onPageTransition(container, pageState, fromLabel, toLabel, suppress);
    }

    public static void bindSupportTabToView(LinearLayout tabView, TabLayout.Tab tab) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Tab will not be associated with TabView.");
            return;
        }
        eventTracker.bindSupportTabView(tab, tabView);
    }

    public static void trackActionBarTabSelected(ActionBar.Tab tab) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Click event will not be captured.");
            return;
        }
        eventTracker.onActionBarTabSelected(tab);
    }

    /**
     * Forwards the button together with its new checked value, with the standard gate.
     */
    public static void trackCheckedChange(CompoundButton compoundButton, boolean isChecked) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Click event will not be captured.");
            return;
        }
        eventTracker.onCheckedChanged(compoundButton, isChecked);
    }

    /**
     * Unlike the tracking methods, this logs no warning before initialization; the call simply
     * does nothing.
     */
    public static void flushEvents() {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            return;
        }
        eventTracker.suppressAllEvents();
    }

    public static void trackRadioCheckedChange(RadioGroup radioGroup, int checkedId) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Click event will not be captured.");
            return;
        }
        eventTracker.onRadioCheckedChanged(radioGroup, checkedId);
    }

    public static void trackSpanClick(ClickableSpan clickableSpan, View widget) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Click event will not be captured.");
            return;
        }
        eventTracker.onSpanClick(clickableSpan, widget);
    }

    public static void captureSupportFragmentStart(Fragment fragment) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Ignoring fragment start.");
            return;
        }
        eventTracker.onFragmentStart(ObservedView.fromSupportFragment(fragment));
    }

    public static void captureSupportFragmentHiddenChanged(Fragment fragment, boolean hidden) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Ignoring fragment hidden change.");
            return;
        }
        eventTracker.onFragmentHiddenChanged(ObservedView.fromSupportFragment(fragment), hidden);
    }

    /**
     * Only EditText instances get a watcher, and other TextViews return after the state checks.
     */
    public static void instrumentTextView(TextView view) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. TextView will not be instrumented.");
            return;
        }
        if (!(view instanceof EditText)) return;
        // Because the set holds its keys weakly, a garbage-collected view drops out. A repeated
        // addTextChangedListener on a live EditText adds no second watcher.
        if (!instrumentedTextViews.contains(view)) {
            instrumentedTextViews.add(view);
            // The watcher receives the tracker and state held by the static fields at this moment.
            final EditTextWatcher listener = new EditTextWatcher(view, eventTracker, heapState);
            view.addTextChangedListener(listener);
        }
    }

    public static void instrumentTabHost(TabHost tabHost, TabHost.OnTabChangeListener onTabChangeListener) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. TabHost will not be instrumented.");
            return;
        }
        // The proxy is built with the app's listener and installed in its place, because TabHost
        // keeps a single change listener.
        final TabHostChangeListener proxy =
                new TabHostChangeListener(tabHost, onTabChangeListener, eventTracker, heapState);
        tabHost.setOnTabChangedListener(proxy);
    }

    /**
     * Instruments a ViewPager whose page change listener was added or set.
     *
     * @param viewPager          the ViewPager to instrument
     */
    public static void instrumentSupportViewPager(ViewPager viewPager) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. OnPageChangeListener will not be instrumented.");
            return;
        }
        // Each call constructs a new SupportPageChangeListener with the current heapState and adds
        // it next to the app's listeners.
        final SupportPageChangeListener listener = new SupportPageChangeListener(viewPager, heapState);
        viewPager.addOnPageChangeListener(listener);
    }

    /**
     * Support counterpart of trackAndroidxPageChange; only the fragment wrapping differs.
     */
    public static void trackSupportPageChange(PagerAdapter pagerAdapter, View container, int position, Object object) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            Log.w("Heap", "Initialization of Heap has not completed. Page transition event will not be captured.");
            return;
        }

        final PageState pageState = PageState.fromView(container);

        if (pageState == null) return;
        if (!pageState.isEnabled()) return;

        // Same ordering as the androidx path: shouldSuppress is read before update changes the
        // recorded position.
        final boolean suppress = pageState.shouldSuppress();

        pageState.update(position, object instanceof Fragment ? ObservedView.fromSupportFragment((Fragment) object) : object);

        CharSequence fromLabel = null, toLabel = null;
        if (pagerAdapter != null) {
            fromLabel = pagerAdapter.getPageTitle(pageState.getPreviousPosition());
            toLabel = pagerAdapter.getPageTitle(position);
        }
        eventTracker.onPageTransition(container, pageState, fromLabel, toLabel, suppress);
    }

    /**
     * Silent before initialization, like flushEvents, so a suppression requested that early is
     * dropped rather than queued.
     */
    public static void applySuppression(HeapEvent.EventListenerType type) {
        if (heapState.isDisabled()) return;
        if (!heapState.isInitialized()) {
            return;
        }
        eventTracker.suppressEvents(type);
    }

    /**
     * Not gated by heapState. It only null-checks the handler, so the touch reset runs in every
     * state once a handler is set.
     */
    public static void releaseSuppression() {
        if (suppressionHandler != null) {
            suppressionHandler.resetTouch();
        }
    }
}
