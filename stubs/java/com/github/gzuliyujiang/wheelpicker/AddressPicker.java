// Stand-in for com.github.gzuliyujiang.wheelpicker.AddressPicker (not served by any registry
// here): a dialog with three wheels (province, city, county) filled from a JSON file in assets.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AddressPicker {
    private final Activity mActivity;
    private String mDataFile;
    private String[] mDefault = new String[3];
    private OnAddressPickedListener mListener;
    private List<ProvinceEntity> mProvinces;
    private final NumberPicker[] mWheels = new NumberPicker[3];

    public AddressPicker(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param assetFile JSON file in assets: [{"code", "name", "cities": [{"name", "counties": ["name", ...]}]}]
     * @param mode      0: province, city and county, the only mode the stand-in has
     */
    public void setAddressMode(String assetFile, int mode) {
        // The mode argument is dropped, so any value shows all three wheels, unlike the library,
        // whose other modes show fewer wheels, such as province and city only.
        mDataFile = assetFile;
    }

    /**
     * Names selected when the dialog opens; a name not found selects the first entry.
     */
    public void setDefaultValue(String province, String city, String county) {
        mDefault = new String[]{province, city, county};
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        mListener = listener;
    }

    public void show() {
        mProvinces = load(mDataFile);
        LinearLayout layout = new LinearLayout(mActivity);
        for (int i = 0; i < 3; i++) {
            mWheels[i] = new NumberPicker(mActivity);
            mWheels[i].setWrapSelectorWheel(false);
            layout.addView(mWheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        mWheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillCities(null, null));
        mWheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillCounties(null));
        fill(mWheels[0], names(mProvinces), mDefault[0]);
        fillCities(mDefault[1], mDefault[2]);
        new AlertDialog.Builder(mActivity)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mListener == null)
                        return;
                    ProvinceEntity province = mProvinces.get(mWheels[0].getValue());
                    CityEntity city = province.getCityList().get(mWheels[1].getValue());
                    mListener.onAddressPicked(province, city, city.getCountyList().get(mWheels[2].getValue()));
                })
                .show();
    }

    private void fillCities(String city, String county) {
        fill(mWheels[1], names(mProvinces.get(mWheels[0].getValue()).getCityList()), city);
        fillCounties(county);
    }

    private void fillCounties(String county) {
        CityEntity city = mProvinces.get(mWheels[0].getValue()).getCityList().get(mWheels[1].getValue());
        fill(mWheels[2], names(city.getCountyList()), county);
    }

    private static void fill(NumberPicker wheel, List<String> names, String selected) {
        // The labels must cover the range whenever it is set, so they are cleared first.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.size() - 1);
        wheel.setDisplayedValues(names.toArray(new String[0]));
        wheel.setValue(Math.max(names.indexOf(selected), 0));
    }

    private static List<String> names(List<?> entities) {
        List<String> names = new ArrayList<>();
        for (Object e : entities) {
            names.add(e instanceof ProvinceEntity ? ((ProvinceEntity) e).getName()
                    : e instanceof CityEntity ? ((CityEntity) e).getName() : ((CountyEntity) e).getName());
        }
        return names;
    }

    private List<ProvinceEntity> load(String assetFile) {
        try (InputStream in = mActivity.getAssets().open(assetFile)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
            JSONArray provinces = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<ProvinceEntity> result = new ArrayList<>();
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject p = provinces.getJSONObject(i);
                JSONArray cities = p.getJSONArray("cities");
                List<CityEntity> cityList = new ArrayList<>();
                for (int j = 0; j < cities.length(); j++) {
                    JSONArray counties = cities.getJSONObject(j).getJSONArray("counties");
                    List<CountyEntity> countyList = new ArrayList<>();
                    for (int k = 0; k < counties.length(); k++)
                        countyList.add(new CountyEntity(counties.getString(k)));
                    cityList.add(new CityEntity(cities.getJSONObject(j).getString("name"), countyList));
                }
                result.add(new ProvinceEntity(p.getString("code"), p.getString("name"), cityList));
            }
            return result;
        } catch (Exception e) {
            throw new IllegalStateException("address data " + assetFile, e);
        }
    }
}
