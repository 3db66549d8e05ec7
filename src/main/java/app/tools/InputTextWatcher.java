/*
 * One TextWatcher serves two screens, and the type set in the constructor picks the branch in
 * afterTextChanged and decides how target and host are cast. With type 0, the typed day count
 * becomes a millisecond offset, and the resulting date is shown. Any other type filters the full
 * city list by the typed text and switches the add-city screen between its search panel and its
 * normal panel. The other two callbacks do nothing.
 */
package app.tools;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.android.tools.date.DateCountActivity;
import com.ralterix.hidden.databinding.ActivityAddCity1Binding;
import com.ralterix.hidden.ui.AddCity1Activity;
import com.ralterix.hidden.utils.weather.City;

import java.util.ArrayList;
import java.util.Iterator;

import city.CityRepository;
import kotlin.text.StringsKt;
import app.view.ViewUtils;

public final class InputTextWatcher implements TextWatcher {
    /**
     * With type 0, target must be a DateCountActivity and host a TextView; with any other type,
     * target must be an ActivityAddCity1Binding and host an AddCity1Activity, or the casts throw
     * ClassCastException.
     */
    public final int type;
    public final Object target;
    public final KeyEvent.Callback host;

    public InputTextWatcher(Object obj, KeyEvent.Callback obj2, int i) {
        this.type = i;
        this.target = obj;
        this.host = obj2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        long j;
        int i = this.type;
        Object obj = this.target;
        KeyEvent.Callback obj2 = this.host;
        switch (i) {
            case 0:
                DateCountActivity dateCountActivity = (DateCountActivity) obj;
                // Empty or null text, or a lone minus sign, means an offset of zero days.
                if (editable == null || editable.length() <= 0 || "-".contentEquals(editable)) {
                    j = 0;
                } else {
                    // For example, "3" gives three times oneDayMillis, and "-2" gives a negative
                    // offset that moves the date back. Text that does not parse, such as "2-",
                    // throws NumberFormatException.
                    j = dateCountActivity.oneDayMillis * Integer.parseInt(editable.toString());
                }
                // The offset is stored on the activity, and the label then shows currentTime plus
                // the offset, formatted with the activity's dateFormat.
                dateCountActivity.lastClickTime = j;
                ((TextView) obj2).setText(dateCountActivity.dateFormat.format(Long.valueOf(dateCountActivity.currentTime + j)));
                return;
            default:
                // A null Editable changes nothing on screen.
                if (editable != null) {
                    String obj3 = editable.toString();
                    if (obj3.length() > 0) {
                        ActivityAddCity1Binding activityAddCity1Binding = (ActivityAddCity1Binding) obj;
                        ImageView imageView = activityAddCity1Binding.ivClear;
                        ViewUtils.show(imageView);
                        // 8 is View.GONE and 0 is View.VISIBLE, so typing hides the normal panel
                        // and shows the search results.
                        activityAddCity1Binding.normalAny.setVisibility(8);
                        activityAddCity1Binding.searchAny.setVisibility(0);
                        BaseQuickAdapter baseQuickAdapter = ((AddCity1Activity) obj2).adapter;
                        ArrayList arrayList = CityRepository.savedCities;
                        ArrayList arrayList2 = new ArrayList();
                        // The filter reads a snapshot of allCities, not the repository list
                        // itself.
                        arrayList2.addAll(CityRepository.allCities);
                        ArrayList arrayList3 = new ArrayList();
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            City city = (City) it.next();
                            // The match is a case-sensitive substring test on the city name, so
                            // "ing" matches any name that contains it anywhere.
                            if (StringsKt.contains(city.getName(), obj3, false)) {
                                arrayList3.add(city);
                            }
                        }
                        // The adapter's contents are replaced with the matches, which is an empty
                        // list when nothing matches.
                        baseQuickAdapter.setList(arrayList3);
                        return;
                    }
                    // Clearing the text reverses the search state: the clear icon is hidden, the
                    // normal panel is shown and the results are emptied.
                    ActivityAddCity1Binding activityAddCity1Binding2 = (ActivityAddCity1Binding) obj;
                    ImageView imageView2 = activityAddCity1Binding2.ivClear;
                    ViewUtils.hide(imageView2);
                    activityAddCity1Binding2.normalAny.setVisibility(0);
                    activityAddCity1Binding2.searchAny.setVisibility(8);
                    ((AddCity1Activity) obj2).adapter.setList(new ArrayList());
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i3, int i4) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i3, int i4) {
    }
}
