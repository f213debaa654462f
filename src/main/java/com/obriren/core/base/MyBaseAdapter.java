/*
 * Adapter on top of BaseQuickAdapter that builds every item view through data binding and leaves
 * the filling of each row to a BindViewInterface. getItemView inflates the layout with
 * DataBindingUtil, so convert can later fetch that binding from the holder's itemView and pass it
 * on with the item's data index. Partial updates that carry payloads go to refreshItem, which
 * hands the binding to the OnRefreshItemListener.
 */
package com.obriren.core.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.base.recyclerview.BaseQuickAdapter;
import com.obriren.core.base.recyclerview.BaseViewHolder;
import com.obriren.core.lnterface.BindViewInterface;

import java.util.List;

public class MyBaseAdapter extends BaseQuickAdapter {

    private BindViewInterface bindViewInterface;
    private OnRefreshItemListener onRefreshItemListener;

    public MyBaseAdapter(int layoutResId, List data,BindViewInterface bindViewInterface) {
        super(layoutResId, data);
        this.bindViewInterface = bindViewInterface;
    }

    public MyBaseAdapter(int layoutResId, List data,BindViewInterface bindViewInterface,OnRefreshItemListener onRefreshItemListener) {
        super(layoutResId, data);
        this.bindViewInterface = bindViewInterface;
        setOnRefreshItemListener(onRefreshItemListener);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // getBinding finds a binding only because getItemView inflated the view through
        // DataBindingUtil; pending bindings are flushed before the callback runs.
        ViewDataBinding binding= DataBindingUtil.getBinding(helper.itemView);
        binding.executePendingBindings();
        try {
            // The header count is subtracted to get the data index: with one header, adapter
            // position 3 is data index 2. An exception thrown by the callback is printed and not
            // passed on.
            bindViewInterface.bindView(binding,helper.getAdapterPosition() - getHeaderLayoutCount());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding= DataBindingUtil.inflate(mLayoutInflater,layoutResId,parent,false);
        return binding.getRoot();
    }

    @Override
    protected void refreshItem(BaseViewHolder viewHolder, int position, List payloads) {
        ViewDataBinding binding= DataBindingUtil.getBinding(viewHolder.itemView);
        // The three-argument constructor leaves this listener null, so it must be set before any
        // payload refresh reaches an item.
        onRefreshItemListener.onRefreshItem(binding,position,payloads);
    }

    public void setOnRefreshItemListener(OnRefreshItemListener onRefreshItemListener) {
        this.onRefreshItemListener = onRefreshItemListener;
    }

    public interface OnRefreshItemListener{
        void onRefreshItem(ViewDataBinding binding,int position,List<Object> payloads);
    }
}
