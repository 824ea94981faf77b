/*
 * Edits the user's profile: shows the UserChargeInfoBean passed in the arguments, lets the user
 * change name, gender, birthday, region and avatar, and posts the result as a form. ProvinceLoader
 * parses province.json on a background thread into provinces, cityNames and areaNames, which the
 * region picker and RegionSelectListener index by the same positions. BirthdaySelectListener and
 * RegionSelectListener write back into userInfo and the binding, while PhotoPickListener is given
 * this fragment and the picker's result code. Avatar images arriving under request codes 1 and 2
 * go through cropImage, and the crop returning under code 3 is saved to imageFile, which the save
 * request uploads.
 */
package app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.view.binding.OneselfBinding;

import com.bumptech.glide.Glide;
import com.example.zdj.R;
import com.ralvolor.mvp.global.base.BaseFragment;
import com.ralvolor.mvp.global.helper.GetJsonDataUtil;
import com.ralvolor.mvp.model.JsonBean;
import com.ralvolor.mvp.model.UserChargeInfoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class UserInfoFragment extends BaseFragment {
    /**
     * Starting index for the parsing loops in ProvinceLoader.
     */
    public static final int START = 0;
    /**
     * Taken from the arguments in initPage; the save click and both picker listeners dereference
     * it, so they rely on it being set.
     */
    public UserChargeInfoBean userInfo;
    public OneselfBinding binding;
    /**
     * provinces, cityNames and areaNames are parallel: index i in each is the same province,
     * cityNames[i][j] is city j of it, and areaNames[i][j] lists that city's areas.
     */
    public List<JsonBean> provinces = new ArrayList();
    public ArrayList<ArrayList<String>> cityNames = new ArrayList();
    public ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList();
    /**
     * genders and uploadOptions are refilled in initPage and handed to the picker by showPicker
     * for results 1 and 2.
     */
    public List<String> genders = new ArrayList();
    public List<String> uploadOptions = new ArrayList();
    /**
     * Guards against starting ProvinceLoader twice; it is never reset, so the lists are parsed at
     * most once per fragment instance.
     */
    public Thread loadThread;
    /**
     * Set by the camera pick and read by onActivityResult for request code 1; code 3 writes the crop
     * into it, and it is uploaded on save and deleted once the save succeeds.
     */
    public File imageFile;

    public UserInfoFragment() {
    }

    /**
     * Background loader: reads province.json through GetJsonDataUtil, turns each array element
     * into a JsonBean with Gson, then flattens cities and areas into the fragment's parallel
     * lists.
     */
    public class ProvinceLoader extends Thread {
        @Override
        public void run() {
            UserInfoFragment fragment = UserInfoFragment.this;
            String amapLocation = (new GetJsonDataUtil()).getJson(fragment.getContext(), "province.json");
            ArrayList<JsonBean> arrayList = new ArrayList<>();
            // A parse failure is only printed; beans parsed before it are kept, so a bad file
            // gives a partial or empty list instead of a crash.
            try {
                JSONArray jSONArray = new JSONArray(amapLocation);
                com.google.gson.Gson gson = new com.google.gson.Gson();
                for (int i = UserInfoFragment.START; i < jSONArray.length(); i++) {
                    String json = jSONArray.optJSONObject(i).toString();
                    arrayList.add(gson.fromJson(json, JsonBean.class));
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            for (int i = 0; i < arrayList.size(); i++) {
                ArrayList<String> cityNames = new ArrayList<>();
                ArrayList<ArrayList<String>> areaNames = new ArrayList<>();
                for (int n = UserInfoFragment.START; n < ((JsonBean) arrayList.get(i)).getCityList().size(); n++) {
                    cityNames.add(((JsonBean) arrayList.get(i)).getCityList().get(n).getName());
                    ArrayList<String> strings = new ArrayList<>();
                    // A city with a null or empty area list gets one "" entry, so each
                    // areaNames[i][j] holds at least one item and such a city adds nothing to the
                    // joined region text.
                    if (((JsonBean) arrayList.get(i)).getCityList().get(n).getArea() == null || ((JsonBean) arrayList.get(i)).getCityList().get(n).getArea().size() == 0) {
                        strings.add("");
                    } else {
                        strings.addAll(((JsonBean) arrayList.get(i)).getCityList().get(n).getArea());
                    }
                    areaNames.add(strings);
                }
                // Appended in province order, so index i stays aligned with arrayList.get(i).
                fragment.cityNames.add(cityNames);
                fragment.areaNames.add(areaNames);
            }
            // provinces is replaced last, after every city and area list for it has been appended.
            fragment.provinces = arrayList;
        }
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_setting_oneself, parent, false);
        // Same lookup pattern as SettingFragment: id tracks the view being checked, and the first
        // null lookup throws with that view's name.
        int id = R.id.cl;
        RelativeLayout cl = root.findViewById(R.id.cl);
        if (cl != null) {
            id = R.id.iv_birthday;
            TextView ivBirthday = root.findViewById(R.id.iv_birthday);
            if (ivBirthday != null) {
                id = R.id.iv_cust_name;
                EditText ivCustName = root.findViewById(R.id.iv_cust_name);
                if (ivCustName != null) {
                    id = R.id.iv_gender;
                    TextView ivGender = root.findViewById(R.id.iv_gender);
                    if (ivGender != null) {
                        id = R.id.iv_light1;
                        ImageView ivLight1 = root.findViewById(R.id.iv_light1);
                        if (ivLight1 != null) {
                            id = R.id.iv_light3;
                            ImageView ivLight3 = root.findViewById(R.id.iv_light3);
                            if (ivLight3 != null) {
                                id = R.id.iv_light4;
                                ImageView ivLight4 = root.findViewById(R.id.iv_light4);
                                if (ivLight4 != null) {
                                    id = R.id.iv_light5;
                                    ImageView ivLight5 = root.findViewById(R.id.iv_light5);
                                    if (ivLight5 != null) {
                                        id = R.id.iv_phone;
                                        TextView ivPhone = root.findViewById(R.id.iv_phone);
                                        if (ivPhone != null) {
                                            id = R.id.iv_region;
                                            TextView ivRegion = root.findViewById(R.id.iv_region);
                                            if (ivRegion != null) {
                                                id = R.id.rl_birthday;
                                                RelativeLayout rlBirthday = root.findViewById(R.id.rl_birthday);
                                                if (rlBirthday != null) {
                                                    id = R.id.rl_gender;
                                                    RelativeLayout rlGender = root.findViewById(R.id.rl_gender);
                                                    if (rlGender != null) {
                                                        id = R.id.rl_region;
                                                        RelativeLayout rlRegion = root.findViewById(R.id.rl_region);
                                                        if (rlRegion != null) {
                                                            id = R.id.setup_bmp;
                                                            ImageView setupBmp = root.findViewById(R.id.setup_bmp);
                                                            if (setupBmp != null) {
                                                                id = R.id.toolBar;
                                                                Toolbar toolBar = root.findViewById(R.id.toolBar);
                                                                if (toolBar != null) {
                                                                    id = R.id.tv_save;
                                                                    TextView tvSave = root.findViewById(R.id.tv_save);
                                                                    if (tvSave != null) {
                                                                        id = R.id.user_header;
                                                                        ImageView userHeader = root.findViewById(R.id.user_header);
                                                                        if (userHeader != null) {
                                                                            // The cast requires the layout root to be a
                                                                            // LinearLayout.
                                                                            binding = new OneselfBinding((LinearLayout) root,
                                                                                cl, ivBirthday, ivCustName,
                                                                                ivGender, ivLight1, ivLight3, ivLight4,
                                                                                ivLight5, ivPhone, ivRegion, rlBirthday,
                                                                                rlGender, rlRegion, setupBmp, toolBar,
                                                                                tvSave, userHeader);

                                                                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                                                            StrictMode.setVmPolicy(builder.build());
                                                                            builder.detectFileUriExposure();

                                                                            return binding.rootView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void destoryBinding() {
        binding = null;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // getArguments() must not be null here; a missing userChargeInfoBean leaves userInfo null,
        // which skips filling the views and starting the loader.
        userInfo = (UserChargeInfoBean) getArguments().getSerializable("userChargeInfoBean");
        // setupBmp receives the cropped bitmap in onActivityResult but stays invisible; the
        // visible avatar is userHeader.
        binding.setupBmp.setVisibility(View.INVISIBLE);


        // Clearing first keeps exactly two genders and four upload options even when initPage runs
        // again on the same instance.
        genders.clear();
        uploadOptions.clear();
        genders.add("男");
        genders.add("女");

        uploadOptions.add("拍照上传");
        uploadOptions.add("本地上传");
        uploadOptions.add("-");
        uploadOptions.add("取消");

        if (userInfo != null) {
            binding.ivBirthday.setText(userInfo.getBirthday());
            binding.ivPhone.setText(userInfo.getMobile());
            binding.ivRegion.setText(userInfo.getCustAddr());
            binding.ivGender.setText(userInfo.getSex());
            binding.ivCustName.setText(userInfo.getCustName());
            // getHeadImg must not return null; a non-empty path is appended to the server base
            // address and loaded into userHeader with Glide, while an empty one leaves userHeader
            // as laid out.
            if (!userInfo.getHeadImg().isEmpty()) {
                String imgUrl = "http://app-server.example:6777/" + userInfo.getHeadImg();
                Glide.with(this).load(imgUrl).into(binding.userHeader);
            }
            // Starts the loader at most once per instance, and only when userInfo was supplied.
            if (loadThread == null) {
                loadThread = new Thread(new ProvinceLoader());
                loadThread.start();
            }
        }
    }

    @Override
    public void initListener() {
        binding.rlBirthday.setOnClickListener(this);
        binding.rlRegion.setOnClickListener(this);
        binding.rlGender.setOnClickListener(this);
        // Navigation goes to RechargeBackClickListener; every other listener set here is this
        // fragment, so those clicks land in onWidgetClick.
        binding.toolBar.setNavigationOnClickListener(new RechargeBackClickListener(this));
        binding.tvSave.setOnClickListener(this);
        binding.ivLight1.setOnClickListener(this);
        binding.cl.setOnClickListener(this);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            // The avatar area opens the upload-option picker (result 2); rl_gender below opens the
            // gender picker (result 1).
            case R.id.cl:
                showPicker(2);
                break;
            case R.id.iv_light1:
                binding.ivCustName.setText("");
                break;
            case R.id.rl_birthday: {
                Context context = getContext();
                // BirthdaySelectListener writes the chosen date into userInfo and the label, so
                // nothing else is needed here after the picker closes.
                BirthdaySelectListener listener = new BirthdaySelectListener(this);
                d.c.a.b.a options = new d.c.a.b.a(2);
                options.o = context;
                options.b_3 = listener;
                options.e = new boolean[]{true, true, true, false, false, false};
                new d.c.a.e.e_2(options).h();
                break;
            }
            case R.id.rl_gender:
                showPicker(1);
                break;
            case R.id.rl_region: {
                Context mPvContext = getContext();
                RegionSelectListener listener = new RegionSelectListener(this);
                d.c.a.b.a mPvO = new d.c.a.b.a(1);
                mPvO.o = mPvContext;
                mPvO.a = listener;
                mPvO.p = "城市选择";
                mPvO.s = Color.BLACK;
                mPvO.r = Color.BLACK;
                mPvO.q = 20;
                d.c.a.e.d_2 mPvOption = new d.c.a.e.d_2<>(mPvO);
                // RegionSelectListener indexes the same provinces, cityNames and areaNames given
                // to the picker here, so both must see aligned lists.
                mPvOption.k(provinces, cityNames, areaNames);
                mPvOption.h();
                break;
            }
            case R.id.tv_save: {
                showLoading();
                String UserPhone = binding.ivPhone.getText().toString();
                String CustName = binding.ivCustName.getText().toString();
                // Birthday is read from userInfo rather than the label, because the label shows
                // the Chinese display form while userInfo keeps yyyy-MM-dd.
                String birthday = userInfo.getBirthday();
                String custArr = binding.ivRegion.getText().toString();
                String Sex = binding.ivGender.getText().toString();
                String custNo = userInfo.getCustNo();

                RxHttpFormParam request = RxHttp.postForm("api/v1/app/cust/editUserApp");
                request.i("userPhone", UserPhone);
                request.i("custName", CustName);
                request.i("birthday", birthday);
                request.i("sex", Sex);
                request.i("custNo", custNo);
                // imageFile stays null unless a camera pick or a crop result has set it.
                request.i("file", imageFile);
                request.i("custAddr", custArr);
                // Success goes to ChargeInfoConsumer with the parsed UserChargeInfoBean, and
                // failures go to RechargeErrorConsumer.
                request.asResponse(UserChargeInfoBean.class)
                        .to(d.g.a.a.q.f_2.l1(this))
                        .subscribe(new ChargeInfoConsumer(this), new RechargeErrorConsumer(this));
                break;
            }
            default:
                break;
        }
    }

    /**
     * 显示性别或上传方式选择
     */
    public final void showPicker(int result) {
        // result 1 shows genders and 2 shows upload options; any other value opens the picker with
        // no items set. The value is also passed to PhotoPickListener.
        Context context = getContext();
        PhotoPickListener listener = new PhotoPickListener(this, result);
        d.c.a.b.a options = new d.c.a.b.a(1);
        options.o = context;
        options.a = listener;
        d.c.a.e.d_2 c = new d.c.a.e.d_2<>(options);

        if (result == 1) {
            c.k(genders, null, null);

        } else if (result == 2) {
            c.k(uploadOptions, null, null);
        }

        c.h();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // Code 1 reads the photo at imageFile, code 2 reads the picked image's Uri from data, and
        // code 3 receives the crop; codes 1 and 2 both go through cropImage, which asks for code
        // 3.
        switch (requestCode) {
            case 1:
                // Only code 1 checks resultCode; a cancelled capture returns without cropping.
                if (resultCode != android.app.Activity.RESULT_OK) {
                    return;
                }
                // When external storage is not mounted, the photo is not cropped and imageFile
                // keeps whatever it held.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    uri = Uri.fromFile(imageFile);
                    cropImage(uri);
                }

                break;
            case 2:
                // Code 2 ignores resultCode and returns only when data is null.
                if (data == null) {
                    return;
                }
                uri = data.getData();
                cropImage(uri);

                break;
            case 3:
                if (data != null) {
                    // cropImage sets return-data, so the crop is read here as a Bitmap from the
                    // "data" extra.
                    Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
                    binding.setupBmp.setImageBitmap(bitmap);
                    // With no camera file, as after a gallery pick, the crop goes to
                    // temp_photo.jpg in the cache directory; each later crop overwrites whatever
                    // file imageFile points to.
                    if (imageFile == null) {
                        imageFile = new File(getContext().getCacheDir(), "temp_photo.jpg");
                    }
                    // try-with-resources closes the stream; a write failure is only printed, and
                    // imageFile is still sent on save.
                    try (FileOutputStream out = new FileOutputStream(imageFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 裁剪图片
     */
    public final void cropImage(Uri uri) {
        // Requests a square crop from whatever activity handles the crop action: 1:1 aspect, 250
        // by 250 output, JPEG, no face detection, with the bitmap returned in the result Intent
        // under request code 3.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
