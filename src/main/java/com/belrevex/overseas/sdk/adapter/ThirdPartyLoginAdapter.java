/*
 * Builds the list of third-party login entries shown in a RecyclerView and starts the chosen login
 * when an entry is tapped. The constructor reads the channel settings once and adds Facebook,
 * Google and VK entries in that order for each channel that is enabled. addBelrevexLogin can later
 * put a Belrevex entry at the front. The layout id decides how each row uses its icon, and every
 * row shares one click timestamp.
 */
package com.belrevex.overseas.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrevex.overseas.sdk.activity.BaseActivity;
import com.belrevex.overseas.sdk.login.R;
import com.belrevex.overseas.sdk.model.BelrevexChannelInfo;
import com.belrevex.overseas.sdk.module.thirdpartylogins.ThirdPartyLoginInter;
import com.belrevex.overseas.sdk.module.thirdpartylogins.facebook.FacebookLogin;
import com.belrevex.overseas.sdk.module.thirdpartylogins.google.GoogleLogin;
import com.belrevex.overseas.sdk.module.thirdpartylogins.belrevex.BelrevexLogin;
import com.belrevex.overseas.sdk.module.thirdpartylogins.vk.VKLogin;
import com.belrevex.overseas.sdk.util.LogUtil;
import com.belrevex.overseas.sdk.util.T;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartyLoginAdapter extends RecyclerView.Adapter<ThirdPartyLoginAdapter.MyViewHolder> {

    private BaseActivity mContext;
   private List<ThirdPartyLoginInter> list=new ArrayList<>();
    private int layoutId= R.layout.hl_item_third_party_login;

    /**
     * Compares the exact runtime class, so an instance of a subclass of claz is not matched;
     * returns the first match in list order, or null.
     */
    public ThirdPartyLoginInter getByClass(Class claz){
        for(ThirdPartyLoginInter obj:list){
            if(claz==obj.getClass())
                return obj;
        }
        return null;
    }
    /**
     * Inserting at index 0 shifts every existing entry down one place, so the whole data set is
     * refreshed rather than one item.
     */
    public void addBelrevexLogin(){
        list.add(0,new BelrevexLogin());
        notifyDataSetChanged();
    }
    public ThirdPartyLoginAdapter(BaseActivity context){
        mContext = context;
        // With no channel settings the list stays empty, getItemCount returns 0 and no rows are
        // shown.
        if (BelrevexChannelInfo.getInstance() == null){
            return;
        }
        if (BelrevexChannelInfo.getInstance().isShowFBLogin()){
            list.add(new FacebookLogin());
        }
        if (BelrevexChannelInfo.getInstance().isShowGoogleLogin()){
            list.add(new GoogleLogin());
        }
        if (BelrevexChannelInfo.getInstance().isShowVKLogin()){
            list.add(new VKLogin());
        }

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View root= LayoutInflater.from(mContext).inflate(layoutId,parent,false);
       return new MyViewHolder(root);
    }
    /**
     * Shared by every row's listener, so a tap on any row blocks taps on all rows for five
     * seconds.
     */
    long lastClickTime=0L;
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ThirdPartyLoginInter bean=list.get(position);
        String channelName=bean.getClass().getSimpleName();
        int imageResId=bean.getImageResId(mContext,layoutId);
        // Only the account-binding layout also uses the icon as the row background; that container
        // may be absent from the layout.
        if(layoutId==R.layout.hl_item_account_bind){
            if(holder.layout!=null)
                holder.layout.setBackgroundResource(imageResId);
        }
        holder.imageView.setImageResource(imageResId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.print("login: ");
                long now=System.currentTimeMillis();
                // Example: a click at t proceeds; a second click at t+3000 only shows the warning
                // and leaves lastClickTime unchanged. The next click at t+5000 or later proceeds.
                if(now-lastClickTime< 5000){
                    T.show(mContext, mContext.getString(com.belrevex.overseas.sdk.R.string.hl_login_text_warnig), false);
                }else{
                    lastClickTime=now;
                    bean.doLogin(mContext);
                }

            }
        });
        // The label is the simple class name with "Login" removed, so FacebookLogin shows Facebook
        // and VKLogin shows VK.
        if(holder.buttonView !=null){
            holder.buttonView.setText(channelName.replace("Login",""));
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Each view is looked up once by id and is null when the inflated layout lacks that id, which
     * is why bind checks them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
         ImageView imageView;
         Button buttonView;
         View layout;
        public MyViewHolder(View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.hl_third_party_login_icon);
            buttonView=itemView.findViewById(R.id.hl_third_party_login_text);
            layout=itemView.findViewById(R.id.hl_third_party_login_layout);
        }
    }
    public void setLayoutId(int id){
        this.layoutId=id;
    }
    /**
     * Returns the backing list itself, so changes made through it alter rows without notifying the
     * RecyclerView.
     */
    public List<ThirdPartyLoginInter> getList(){
        return list;
    }

}
