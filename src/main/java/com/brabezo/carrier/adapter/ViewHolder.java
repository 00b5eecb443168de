/*
 * General RecyclerView holder that finds child views by id on first use and caches them in a
 * SparseArray. Later getView calls and the set helpers reuse the cached view instead of searching
 * again. The inflating factory also gives the row a press-state background.
 */
package com.brabezo.carrier.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabezo.carrier.R;

public class ViewHolder extends RecyclerView.ViewHolder {

    //按id缓存已查找到的控件
    SparseArray<View> mViews;

    View mConvertView;

    public ViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    //此处使用静态工厂方法模式创建ViewHolder实例
    public static ViewHolder create(Context context, int layoutId, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // This overrides any background defined on the layout's root view.
        view.setBackgroundResource(R.drawable.recylerview_item_press_bg);
        return new ViewHolder(view);
    }

    //此处使用静态工厂方法模式创建ViewHolder实例
    public static ViewHolder create(View convertView) {
        // Wraps an existing view without touching its background.
        return new ViewHolder(convertView);
    }

    //使用泛型T 省略强制转换
    public <T extends View> T getView(int viewId) {
        //先在缓存中取，判断是否存在对应控件的id
        View view = mViews.get(viewId);
        //如果没有。findViewById并保存到缓存中
        if (view == null) {
            // An id that is not found yields null. Storing null is the same as absent, so each
            // later lookup searches again.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        //由于此处泛型T是extends View 所以返回T为一个View
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public void setText(int viewId, String Text) {
        TextView TV = getView(viewId);
        TV.setText(Text);
    }

    public void setTextColor(int viewId, int colorId) {
        TextView TV = getView(viewId);
        // setTextColor takes a packed ARGB color value, so colorId must already be a color, not a
        // resource id.
        TV.setTextColor(colorId);
    }

    public void setImage(int viewId, String imagePath) {
        ImageView IV = getView(viewId);
        Context context = IV.getContext();
        // Resolves a mipmap resource by name in the app's package; getIdentifier returns 0 when no
        // resource has that name.
        IV.setImageResource(context.getResources().getIdentifier(imagePath, "mipmap", context.getPackageName()));
    }

    public void setBackgroundRes(int viewId, int colorId) {
        View v = getView(viewId);
        // colorId is used as a resource id here, such as a drawable or color resource.
        v.setBackgroundResource(colorId);
    }

}
