/*
 * Supplies the data-binding mapper for this module, which holds no binding layouts of its own. It
 * registers two dependency mappers, reports only the "_all" variable name, and answers every
 * layout lookup with null or 0. getDataBinder and getLayoutId read static tables, emptyIdMap and
 * UikitLayoutIds.layoutTagIds, which are created empty and not filled here, so the tag checks can
 * throw only if entries are added to them.
 */
package com.pelneren.yingshi.common.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added, and the data-binding runtime resolves
        // their layouts through them rather than through this class.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.pelneren.yingshi.common.resource.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int variableId) {
        // SparseArray.get returns null for any id other than 0.
        return UikitVariableNames.variableNames.get(variableId);
    }

    public static class UikitVariableNames {
        public static final SparseArray<String> variableNames = new SparseArray<>(1);

        static {
            variableNames.put(0, "_all");
        }
    }

    public static final SparseIntArray emptyIdMap = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a missing key, so the > 0 test means "layout known
        // here"; while the map is empty the test is false and null is returned.
        if (emptyIdMap.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0 && emptyIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null or unknown tag maps to 0, the value meaning no layout.
        if (str == null || (num = UikitLayoutIds.layoutTagIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    public static class UikitLayoutIds {
        public static final HashMap<String, Integer> layoutTagIds = new HashMap<>(0);
    }
}
