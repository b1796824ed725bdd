/*
 * Base fragment that inflates its view binding by reflection on its generic type argument and
 * returns the binding's root as the fragment view. Once the view exists, onViewCreated calls
 * initView and then shows a native ad in the container from getNativeView, if there is one.
 * initData runs from onActivityCreated unless loaded was set beforehand. A progress dialog is
 * built lazily and dismissed on destroy.
 */
package com.zy.sleep.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import ads.NativeAdHelper;

public abstract class BaseLazyFragment<T extends ViewBinding> extends Fragment {
    /**
     * Holds the last value passed to setUserVisibleHint.
     */
    public boolean visibleToUser;
    /**
     * When this is true before onActivityCreated, initData is skipped; it changes only through
     * setLoaded.
     */
    public boolean loaded;
    public ProgressDialog progressDialog;

    public Context context;

    public T binding;
    public View rootView;


    public void showNativeAd() {
        // The default getNativeView returns null, so no ad is shown unless a subclass supplies a
        // container.
        if (getNativeView() == null) return;
        NativeAdHelper.showNativeAd(getActivity(), getNativeView(),"fragment");
    }

    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }


    public void showLoading() {
        // The dialog is built once and reused by later calls; it cannot be cancelled, so
        // dismissLoading has to close it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("加载中");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!loaded) {
            initData();
        }
    }


    @Nullable
    public FrameLayout getNativeView() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        // 获取泛型类的实际类型参数
        Type superClass = getClass().getGenericSuperclass();
        // getGenericSuperclass must be parameterized, so a subclass has to extend
        // BaseLazyFragment<SomeBinding> directly; a subclass of a subclass gets a plain Class here
        // and the cast throws.
        Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
        Class<?> clazz = (Class<?>) type;
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) with attach
            // set to false, because the fragment manager adds the returned root to the container
            // itself.
            binding = (T) method.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // If the reflective call failed, binding is still null and this line throws
        // NullPointerException.
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
        // The binding is cleared in onDestroy, not onDestroyView, so it stays set between those
        // two callbacks.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Runs after initView so that subclasses can prepare the ad container first.
        showNativeAd();
    }

    public abstract void initView(@NonNull View view);

    public abstract void initData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
    }
}
