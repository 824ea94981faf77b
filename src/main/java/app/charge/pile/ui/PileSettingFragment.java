/*
 * Settings page for one charge pile, named by the "name" and "pileCode" arguments. initPage reads
 * them, sets the toolbar title and builds a service line whose click opens the dialer. Clicks open
 * the rename page for a result, the charge record, the help web page, or a lazily built unbind
 * dialog. A returned name is written back into the shared arguments, and the title is refreshed.
 */
package app.charge.pile.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;

import app.ui.dialog.BottomDialog;
import app.view.binding.TextListToolbarBinding;
import d.d.a.b.o_2;

/**
 * 充电桩设置
 */
public class PileSettingFragment extends BaseFragment {
    public TextListToolbarBinding binding;
    public String pileName, pileCode;
    /**
     * Built on the first unbind click and reused after that.
     */
    public BottomDialog unbindDialog;

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.pile_setting, null, false);
        binding = TextListToolbarBinding.bind(view);
        return view;
    }

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public void initListener() {
        binding.subtitleView.setOnClickListener(this);
        binding.dateView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);
        binding.priceView.setOnClickListener(this);
        binding.moreView.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(new PopClickListener(this));
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void initPage(Bundle bundle) {
        Bundle arg = getArguments();
        pileName = arg.getString("name");
        pileCode = arg.getString("pileCode");
        binding.toolbar.setNavigationOnClickListener(new PileSettingBackListener(this));
        refreshTitle();
        o_2 builder = o_2.j(binding.statusView);
        builder.a("示例品牌-服务电话 ");
        builder.a("400-000-0000");
        builder.e(getResources().getColor(R.color.circle_theme), false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only fills in the dialer; the user still has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:400-000-0000"));
                startActivity(intent);
            }
        });
        builder.d();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any request that returns -1, Activity.RESULT_OK, with data is read as a new name.
        if (resultCode == -1 && data != null) {
            pileName = data.getString("name");
            // The name is written back because the rename and record pages receive this same
            // arguments bundle, so they see the new name.
            getArguments().putString("name", pileName);
            refreshTitle();
        }
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.change_name:
                ChangePileNameFragment con = new ChangePileNameFragment();
                // Shares this page's arguments; request 1 brings the new name back through
                // onFragmentResult.
                con.setArguments(getArguments());
                startForResult(con, 1);
                break;
            case R.id.charge_record:
                PrivateChargeRecordFragment record = new PrivateChargeRecordFragment();
                record.setArguments(getArguments());
                start(record);
                break;
            case R.id.help_service:
                String startH5 = "https://support.qq.com/product/PRODUCT_ID";
                String starttitle = "帮助";
                startHelpH5Activity(startH5, starttitle);
                break;
            case R.id.unbind_pile:
                if (unbindDialog == null) {
                    // Not cancelable, so back or a tap outside the dialog does not close it.
                    unbindDialog = new BottomDialog(_mActivity, R.layout.unbind_dialog, new int[]{R.id.tv_sure, R.id.tv_cancel, R.id.close}, false);
                    unbindDialog.setCancelable(false);
                    unbindDialog.listener = new UnbindClickListener(this);
                }
                unbindDialog.show();
                break;
        }
    }


    public final void refreshTitle() {
        // The guard makes a call after destoryBinding has cleared the binding do nothing.
        if (binding != null) {
            binding.toolbar.setTitle(pileName + "的充电桩设置");
        }
    }


}
