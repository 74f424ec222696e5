package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * What the instrumented app callbacks report to (EventTracker).
 */
public interface HeapEventListener {
    void onViewClick(View view);

    void onXmlClick(Activity activity, View view, String methodName);

    void onMenuItemClick(MenuItem menuItem);

    void bindMenuItemView(MenuItem menuItem, View view);

    void onDialogClick(DialogInterface dialog, int which);

    void onMaterialTabSelected(TabLayout.Tab tab);

    void bindMaterialTabView(TabLayout.Tab tab, LinearLayout tabView);

    void onSupportTabSelected(TabLayout.Tab tab);

    void bindSupportTabView(TabLayout.Tab tab, LinearLayout tabView);

    void onActionBarTabSelected(ActionBar.Tab tab);

    void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);

    void onRadioCheckedChanged(RadioGroup radioGroup, int checkedId);

    void onTabChanged(TabHost tabHost, String tabId);

    void onSpanClick(ClickableSpan clickableSpan, View widget);

    void onTextChange(TextView view, long timestamp);

    void onPageTransition(View pageView, PageState pageState, CharSequence fromLabel, CharSequence toLabel, boolean replace);

    void onFragmentStart(ObservedView observedView);

    void onFragmentStop(ObservedView observedView);

    void onFragmentHiddenChanged(ObservedView observedView, boolean hidden);

    void onFragmentUserVisibleHintChanged(ObservedView observedView, boolean isVisibleToUser);

    /**
     * Drops events of this type until the main loop's next pass.
     */
    void suppressEvents(HeapEvent.EventListenerType type);

    /**
     * Drops all events until the main loop's next pass.
     */
    void suppressAllEvents();

    boolean hasListenerType(HeapEvent.EventListenerType type);
}
