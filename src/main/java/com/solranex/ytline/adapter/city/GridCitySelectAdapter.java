package com.solranex.ytline.adapter.city;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solranex.ytline.R;
import com.solranex.ytline.entity.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of city tags. Selection flags live in checked, which is indexed by position and sized in the
 * constructor rather than from datas. Single mode keeps at most one flag set.
 */
public class GridCitySelectAdapter extends BaseAdapter {
    List<Address.CityBean> datas = new ArrayList<>();
    Context context;
    boolean isCheck;
    boolean isSingle;
    boolean[] checked;

    public GridCitySelectAdapter(Context context, int size, boolean single) {
        this.context = context;
        isCheck = false;
        isSingle = single;
        checked = new boolean[size];
    }

    void addData(List<Address.CityBean> cities) {
        datas.addAll(cities);
    }


    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not used.
        View view= LayoutInflater.from(context).inflate(R.layout.search_gridview_select_item,parent,false);

        Address.CityBean cityBean=datas.get(position);

        //配置小标签
        TextView typeText= view.findViewById(R.id.type_text);
        // A null or empty city name is shown as "全部".
        if(cityBean.getNvc_city_name()!=null&&!"".equals(cityBean.getNvc_city_name())){
            typeText.setText(cityBean.getNvc_city_name());
        }else{
            typeText.setText("全部");
        }

        // checked must have at least getCount() entries, otherwise this index throws.
        if(checked[position]){
            Drawable background=ContextCompat.getDrawable(context,R.drawable.new_search_background_checked);
            typeText.setBackground(background);
        } else {
            Drawable background=ContextCompat.getDrawable(context,R.drawable.new_search_background);
            typeText.setBackground(background);
        }
    return view;
    }

    // 重置
    public void cleanSelect(){
      // Clears only the flags. datas stays as it is.
      for(int i=0;i<checked.length;i++){
          checked[i]=false;
      }
      notifyDataSetChanged();
    }

    public void changeState(int position){

        // In single mode every flag is cleared first, even when position is out of range and
        // nothing gets set afterwards.
        if (isSingle) {//单选
            for (int i = 0; i < checked.length; i++) {
                checked[i] = false;
            }
        }
        // Both branches flip checked[position] and isCheck. isCheck alternates on each in-range
        // call, and positions at or beyond checked.length are ignored.
        if (!isCheck) {
            if (position < checked.length) {
                checked[position] = !checked[position];
                isCheck = isCheck ? false : true;
            }
        } else {
                if (position < checked.length) {
                    checked[position] = !checked[position];
                    isCheck = isCheck ? false : true;
                }
        }

        notifyDataSetChanged();
    }

}
