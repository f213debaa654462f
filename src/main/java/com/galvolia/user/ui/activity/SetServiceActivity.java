/*
 * Keeps several named server settings (HTTPS flag, host, port) in a local table, shows them in a
 * spinner, and lets the user edit one and make it the one in use. Choosing a spinner entry copies
 * that row into the form and into currentService. Saving a row as the one in use clears the
 * default flag on every other row, reloads the application settings through initInfo and logs the
 * user out. The user then either closes all activities or restarts at the login screen. The create
 * dialog stores the form under a new, unused name, with or without making it the default.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivitySetserviceBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.EmptyViewModel;
import com.obriren.core.dao.SetService;
import com.obriren.core.dao.SetServiceDao;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置服务器
 */
@Route(path = "/user/setServiceActivity")
public class SetServiceActivity extends BaseActivity<EmptyViewModel> implements View.OnClickListener {

    private ActivitySetserviceBinding binding;
    /**
     * In-memory copy of every stored row, in query order. Spinner positions index into it, so it
     * must be reloaded whenever rows change.
     */
    private List<SetService> services = new ArrayList<>();
    /**
     * The row last chosen in the spinner. applyCurrentService saves the form under this row's name
     * and marks that name as the default.
     */
    private SetService currentService;
    private SetServiceDao setServiceDao;
    private ArrayAdapter spinnerAdapter;


    /**
     * A name is available only when it is non-empty and no stored row has exactly that name. Each
     * failure shows its own toast and returns false.
     */
    private boolean checkNameAvailable(String name){
        if(TextUtils.isEmpty(name)){
            ToastUtils.showShort(activity,"请输入新的名称");
            return false;
        }

        SetService setService = BaseApplication.getInstance().getDaoSession().getSetServiceDao().queryBuilder()
                .where(SetServiceDao.Properties.Name.eq(name))
                .unique();

        if(setService != null){
            ToastUtils.showShort(activity,"该名称已经被使用");
            return false;
        }
        return true;
    }

    /**
     * Rewrites every stored row, setting the default flag only where the name equals the given
     * one. For rows A, B, C and the name "B", A and C are written back as not default and B as
     * default. This keeps a single row in use, since names are checked for uniqueness on creation.
     */
    private void setDefaultService(String name){
        List<SetService> list = setServiceDao.queryBuilder().list();
        for(SetService setService : list){
            setService.setIsDefault(name.equals(setService.getName()));
            setServiceDao.insertOrReplace(setService);
        }
    }

    private void showCreateServiceDialog(){
        new CommitBaseDialog().showWithEditText(activity,"创建新的服务器配置"
                ,"","","请给编辑的服务器起个名字"
                ,"保存并选择","仅保存",false,0
                , new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        String name = (String) dialog.data.get("edit");
                        if(checkNameAvailable(name)){
                            // When the host is empty, buildServiceFromInput has already shown a
                            // toast and returns null, so the dialog stays open for another try.
                            SetService setService = buildServiceFromInput();
                            if(setService == null){
                                return;
                            }
                            setService.setName(name);
                            setService.setIsDefault(true);
                            setServiceDao.insertOrReplace(setService);
                            setDefaultService(name);
                            loadServicesFromDb();
                            // initInfo runs after the rows are written so that the application
                            // reads the new default. The follow-up dialog then forces a fresh
                            // login.
                            BaseApplication.getInstance().initInfo();
                            dialog.dismiss();//取消
                            new CommitBaseDialog()
                                    .showSimple(activity,"保存并使用"
                                            ,"为保证数据完整，保存并使用需要重新登录，如果需要测试版本需要退出APP并重新登录"
                                            ,"退出APP","重新登录",false,0
                                            , new CommitBaseDialog.OnShowListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    dialog.dismiss();//取消
                                                    // Both choices first clear the login state and the
                                                    // stored user data. This one then closes all tracked
                                                    // activities, while the other restarts at the login
                                                    // screen.
                                                    BaseApplication.getInstance().setLogin(false);
                                                    BaseApplication.getInstance().setLoginMode(null);
                                                    SpUtsil.clearUserData();
                                                    AppManager.getAppManager().finishAllActivity();
                                                    finish();
                                                }

                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                    dialog.dismiss();//取消
                                                    BaseApplication.getInstance().setLogin(false);
                                                    BaseApplication.getInstance().setLoginMode(null);
                                                    SpUtsil.clearUserData();
                                                    AppManager.getAppManager().finishActivity("MainActivity");
                                                    // NEW_TASK together with CLEAR_TASK drops the
                                                    // existing back stack, so pressing back on the login
                                                    // screen does not return here.
                                                    ARouterUtil.starActivity("/user/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    finish();
                                                }
                                            });
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // The cancel button saves the row with the default flag off, so the row in
                        // use does not change.
                        String name = (String) dialog.data.get("edit");
                        if(checkNameAvailable(name)){
                            SetService setService = buildServiceFromInput();
                            if(setService == null){
                                return;
                            }
                            setService.setName(name);
                            setService.setIsDefault(false);
                            setServiceDao.insertOrReplace(setService);
                            loadServicesFromDb();
                            BaseApplication.getInstance().initInfo();
                            dialog.dismiss();//取消
                        }
                    }
                });

    }

    /**
     * Builds an unsaved row from the form: HTTPS when the main HTTPS radio button is checked, plus
     * the trimmed host and the trimmed port. An empty host shows a toast and returns null, but the
     * port may be empty. The caller sets the name and the default flag.
     */
    private SetService buildServiceFromInput(){
        SetService setService = new SetService();
        boolean isMainCheck = binding.httpSetGroup.getCheckedRadioButtonId() == R.id.radioBtnHttpsMain;
        setService.setIsHttps(isMainCheck);
        String host = binding.hostEdit.getText().toString().trim();
        if(TextUtils.isEmpty(host)){
            ToastUtils.showShort(this, "请输入主API主机");
            return null;
        }
        setService.setHost(host);
        String port = binding.portEdit.getText().toString().trim();
        setService.setPort(port);
        return setService;
    }

    /**
     * Does nothing when the list is empty, which leaves currentService null. Otherwise position
     * must lie within the list. It copies the row's protocol, host and port into the form and puts
     * the row's name on the save button.
     */
    private void selectService(int position){
        if(services.size() == 0){
            return;
        }

        SetService setService = services.get(position);
        currentService = setService;
        if(setService.getIsHttps()){
            binding.httpSetGroup.check(R.id.radioBtnHttpsMain);
        }else{
            binding.httpSetGroup.check(R.id.radioBtnHttpMain);
        }
        binding.hostEdit.setText(""+setService.getHost());
        binding.portEdit.setText(""+setService.getPort());
        binding.saveAndUseButton.setText("保存并应用("+setService.getName()+")");
    }

    private void initSpinner(){
        List<String> cats = new ArrayList<>();
        for(SetService setService : services){
            // Rows in use get a marker suffix in the spinner text, and the header label shows the
            // name of the row in use. If several rows are marked, the last one wins.
            cats.add(setService.getName()+(setService.getIsDefault()?"[使用中]":""));
            if(setService.getIsDefault()){
                binding.currentServiceText.setText(setService.getName());
            }
        }
        // Each call builds a fresh adapter from the current list and sets the listener again.
        spinnerAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,cats);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.serviceSpinner.setAdapter(spinnerAdapter);

        binding.serviceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectService(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Re-queries every row, then rebuilds the spinner so that new rows and changed default flags
     * appear.
     */
    private void loadServicesFromDb(){
        List<SetService> list = setServiceDao.queryBuilder().list();
        services.clear();
        services.addAll(list);
        spinnerAdapter.notifyDataSetChanged();
        initSpinner();
    }

    /**
     * Saves the form under the selected row's name, marks only that name as default, reloads the
     * application settings and ends the login session. Callers then close or restart the activity
     * stack.
     */
    private void applyCurrentService(){
        SetService setService = buildServiceFromInput();
        if(setService == null){
            return;
        }
        setService.setName(currentService.getName());
        setServiceDao.insertOrReplace(setService);
        setDefaultService(currentService.getName());
        BaseApplication.getInstance().initInfo();
        //退出登录
        BaseApplication.getInstance().setLogin(false);
        BaseApplication.getInstance().setLoginMode(null);
        SpUtsil.clearUserData();
    }

    /**
     * Both buttons apply the form before leaving. Confirm closes every tracked activity, and
     * cancel closes MainActivity and opens the login screen in a cleared task.
     */
    private void showRestartDialog(){
        new CommitBaseDialog()
                .showSimple(activity,"保存并使用"
                        ,"为保证数据完整，保存并使用需要重新登录，如果需要测试版本需要退出APP并重新登录"
                        ,"退出APP","重新登录",false,0
                        , new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();//取消
                                applyCurrentService();
                                AppManager.getAppManager().finishAllActivity();
                                finish();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();//取消
                                applyCurrentService();
                                AppManager.getAppManager().finishActivity("MainActivity");
                                ARouterUtil.starActivity("/user/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                finish();
                            }
                        });
    }

    @Override
    public void onClick(View v) {
        // This activity listens for clicks on both the save-and-use button and the save-new text,
        // so the view is compared to tell them apart.
        if(v.equals(binding.saveAndUseButton)){
            showRestartDialog();
        }else if(v.equals(binding.saveNewText)){
            showCreateServiceDialog();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_setservice);
        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);
        binding.titleBinding.titleText.setText("设置服务器");
        binding.titleBinding.titleText.setTextColor(ResUtil.getColor(activity,R.color.black_33));
        binding.titleBinding.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.rootLayout.setBackgroundResource(R.color.base_yellow);

        // The DAO must be set here, before any method that reads or writes rows runs.
        setServiceDao=BaseApplication.getInstance().getDaoSession().getSetServiceDao();
        List<SetService> list = setServiceDao.queryBuilder().list();
        services.clear();
        services.addAll(list);
        binding.saveAndUseButton.setOnClickListener(this);
        binding.saveNewText.setOnClickListener(this);

        // Picks the row marked default, or the last one if several are marked. With none marked,
        // the index stays 0. For rows A, B (default), C, the index is 1.
        int selectedIndex = 0;
        for(int i = 0; i < services.size(); i++){
            SetService setService = services.get(i);
            if(setService.getIsDefault()){
                selectedIndex = i;
            }
        }
        // selectService fills the form first. initSpinner then builds the adapter, and
        // setSelection moves the spinner to that same row rather than its first entry.
        selectService(selectedIndex);
        initSpinner();
        binding.serviceSpinner.setSelection(selectedIndex);
    }

    @Override
    public EmptyViewModel createViewModel() {
        return new ViewModelProvider(this).get(EmptyViewModel.class);
    }
}
