/*
 * Models nested data for a picker: each named entry holds a list of CityBean, and each CityBean
 * holds its own name and a list of area strings.
 */
package com.ralvolor.mvp.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {
    private List<CityBean> city;
    private String name;

    public static class CityBean {
        private List<String> area;
        private String name;

        public List<String> getArea() {
            return this.area;
        }

        public String getName() {
            return this.name;
        }

        public void setArea(List<String> list) {
            this.area = list;
        }

        public void setName(String str) {
            this.name = str;
        }
    }

    /**
     * The accessors use the name CityList, while the field itself is named city.
     */
    public List<CityBean> getCityList() {
        return this.city;
    }

    public String getName() {
        return this.name;
    }

    /**
     * The picker shows each entry by its name.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public void setCityList(List<CityBean> list) {
        this.city = list;
    }

    public void setName(String str) {
        this.name = str;
    }
}
