// Stand-in for the AndroidPicker library (cn.qqtheme.framework): not the library itself.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Three linked wheels: province, city, county. Moving a wheel refills the wheels after it.
 * Submit reports the selected province, city and county; the city or county is null when the
 * selected province or city has none.
 */
public class AddressPicker extends WheelPicker {
    private final ArrayList<Province> provinces;
    private boolean hideProvince;
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    /**
     * The wheels in this stub are Android NumberPicker widgets, unlike AndroidPicker, which draws
     * its own WheelView, so their look and scrolling differ from the library's picker.
     */
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;
    private OnAddressPickListener onAddressPickListener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces == null ? new ArrayList<Province>() : provinces;
    }

    /**
     * Hides the province wheel; the first province is then used.
     */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    /**
     * Preselects the entries with these names; a name that is not found selects the first entry.
     */
    public void setSelectedItem(String province, String city, String county) {
        provinceIndex = indexOf(provinces, province);
        cityIndex = indexOf(citiesOf(selectedProvince()), city);
        countyIndex = indexOf(countiesOf(selectedCity()), county);
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.onAddressPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        NumberPicker provinceWheel = makeWheel();
        setWheelValues(provinceWheel, names(provinces), provinceIndex);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                provinceIndex = newVal;
                cityIndex = 0;
                countyIndex = 0;
                setWheelValues(cityWheel, names(citiesOf(selectedProvince())), 0);
                setWheelValues(countyWheel, names(countiesOf(selectedCity())), 0);
            }
        });
        if (!hideProvince) {
            layout.addView(provinceWheel, wheelParams());
        }

        cityWheel = makeWheel();
        setWheelValues(cityWheel, names(citiesOf(selectedProvince())), cityIndex);
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                cityIndex = newVal;
                countyIndex = 0;
                setWheelValues(countyWheel, names(countiesOf(selectedCity())), 0);
            }
        });
        layout.addView(cityWheel, wheelParams());

        countyWheel = makeWheel();
        setWheelValues(countyWheel, names(countiesOf(selectedCity())), countyIndex);
        countyWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                countyIndex = newVal;
            }
        });
        layout.addView(countyWheel, wheelParams());
        return layout;
    }

    @Override
    protected void onSubmit() {
        Province province = selectedProvince();
        if (province != null && onAddressPickListener != null) {
            onAddressPickListener.onAddressPicked(province, selectedCity(), selectedCounty());
        }
    }

    private Province selectedProvince() {
        return pick(provinces, provinceIndex);
    }

    private City selectedCity() {
        return pick(citiesOf(selectedProvince()), cityIndex);
    }

    private County selectedCounty() {
        return pick(countiesOf(selectedCity()), countyIndex);
    }

    private static List<City> citiesOf(Province province) {
        if (province == null || province.getCities() == null) {
            return Collections.emptyList();
        }
        return province.getCities();
    }

    private static List<County> countiesOf(City city) {
        if (city == null || city.getCounties() == null) {
            return Collections.emptyList();
        }
        return city.getCounties();
    }

    private static <T> T pick(List<T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static int indexOf(List<? extends Area> list, String name) {
        if (name != null) {
            for (int i = 0; i < list.size(); i++) {
                if (name.equals(list.get(i).getAreaName())) {
                    return i;
                }
            }
        }
        return 0;
    }

    private static String[] names(List<? extends Area> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).toString();
        }
        return names;
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
