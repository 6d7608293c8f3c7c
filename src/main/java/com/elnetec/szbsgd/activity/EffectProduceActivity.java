/*
 * Lets the user pick which installed non-system apps are selected, and saves that choice under the
 * MMKV key "packageNameList" as one comma-joined string. initView loads the saved names, lists the
 * apps with the adapter, and wires the click handlers. Each checkbox toggle in the adapter edits
 * the shared packageNameList, writes it back at once and refreshes that row. The search bar
 * filters the full list by app label into a second list that is reused between searches.
 */
package com.elnetec.szbsgd.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.MyApplication;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.adapter.ProduceAdapter;
import com.elnetec.szbsgd.databinding.ActivityEffectProduceBinding;
import com.elnetec.szbsgd.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EffectProduceActivity extends BaseActivity {

  public ActivityEffectProduceBinding binding;
  /**
   * Every installed app without FLAG_SYSTEM, collected once in initView; search always filters
   * from this list.
   */
  private List<ApplicationInfo> myAllOwnPackages;
  /**
   * Holds search results; it is cleared and refilled in place on each search, so the adapter keeps
   * receiving the same list object.
   */
  private List<ApplicationInfo> mySearchOwnPackages;
  /**
   * Package names currently selected; this one list is handed to the adapter and changed by the
   * item click callback.
   */
  private List<String> packageNameList;
  private ProduceAdapter produceAdapter;
  private LinearLayoutManager linearLayoutManager;

  public static void start(Context context){
    Intent intent = new Intent(context, EffectProduceActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_effect_produce);
    rootView = binding.myRoot;
    super.onCreate(savedInstanceState);
    initView();
    if (MyApplication.getInstance().ad_boo7){
      MyApplication.getInstance().initInfoAd(this,binding.rlAd, MyApplication.getInstance().showAdId7);
    }
  }

  private void initView() {
    myAllOwnPackages = new ArrayList<>();
    mySearchOwnPackages = new ArrayList<>();
    packageNameList = new ArrayList<>();

    // When the key is missing, the "" default fails the isEmpty check and the selection starts
    // empty instead of being split.
    String strPackageName = MyApplication.getInstance().getMmkv().getString("packageNameList", "");
    if (!TextUtils.isEmpty(strPackageName)) {
      // Arrays.asList gives a fixed-size view, so its items are copied into the ArrayList, which
      // itemSend can later add to and remove from.
      List<String> pkg = Arrays.asList(strPackageName.split(","));
      packageNameList.addAll(pkg);
    }
    Log.i("赵", "packageNameListStr: "+strPackageName);

    produceAdapter = new ProduceAdapter(this);
    linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    binding.recyc.setAdapter(produceAdapter);
    binding.recyc.setLayoutManager(linearLayoutManager);

    produceAdapter.setChoosePackageNameList(packageNameList);

    // getInstalledApplications can include system packages, so each one is tested with isSysApp
    // and only the others are kept.
    List<ApplicationInfo> allOwnPackagesArr = getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
    for (int i = 0; i < allOwnPackagesArr.size(); i++) {
      if (!isSysApp(allOwnPackagesArr.get(i))) {
        myAllOwnPackages.add(allOwnPackagesArr.get(i));
      }
    }

    produceAdapter.setDatas(myAllOwnPackages);

    produceAdapter.setMyonitemclicklistener(new ProduceAdapter.myOnItemClickListener() {
      @Override
      public void itemSend(int position, ApplicationInfo applicationInfo, boolean isChecked) {
        // A remove by String deletes only the first matching entry; the whole list is then
        // re-joined and saved on every toggle, e.g. [a, b] with a unchecked becomes "b".
        if (isChecked) {
          packageNameList.add(applicationInfo.packageName);
        } else {
          packageNameList.remove(applicationInfo.packageName);
        }
        String packageNameListStr = TextUtils.join(",", packageNameList);
        Log.i("赵", "保存: "+packageNameListStr);
        MyApplication.getInstance().getMmkv().putString("packageNameList", packageNameListStr);


        produceAdapter.reflashChoose(position, packageNameList);
      }
    });

    binding.ivBack.setOnClickListener(new NoFastClickListener() {
      @Override
      protected void onSingleClick() {
        finish();
      }
    });

    binding.ivSearch.setOnClickListener(new NoFastClickListener() {
      @Override
      protected void onSingleClick() {
        if (binding.llSearch.getVisibility() == View.VISIBLE) {
          binding.llSearch.setVisibility(View.GONE);
        } else {
          binding.llSearch.setVisibility(View.VISIBLE);
        }
      }
    });

    binding.tvSearch.setOnClickListener(new NoFastClickListener() {
      @Override
      protected void onSingleClick() {
        // Only a truly empty field restores the full list; a query of spaces still filters,
        // keeping labels that contain spaces.
        if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
          produceAdapter.setDatas(myAllOwnPackages);
        } else {
          mySearchOwnPackages.clear();
          for (ApplicationInfo applicationInfo : myAllOwnPackages) {
            CharSequence applicationLabel = getPackageManager().getApplicationLabel(applicationInfo);
            // The match is a case-sensitive substring test: "mail" matches the label "Gmail" but
            // "Mail" does not.
            if (applicationLabel.toString().contains(binding.etSearch.getText().toString())) {
              mySearchOwnPackages.add(applicationInfo);
            }
          }
          produceAdapter.setDatas(mySearchOwnPackages);
        }
      }
    });
  }

  /**
   * Masks out the FLAG_SYSTEM bit, so system apps that have been updated still count as system
   * apps and stay hidden.
   */
  private boolean isSysApp(ApplicationInfo appInfo) {
    return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) ==
        ApplicationInfo.FLAG_SYSTEM;
  }
}
