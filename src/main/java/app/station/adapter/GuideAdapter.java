package app.station.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.zdj.R;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends BaseQuickAdapter {
    public GuideAdapter() {
        super(R.layout.first_use_adapter, null);
        // Three fixed guide pages; go is the child id that GuideItemClickListener checks.
        final List<Integer> arrayList = new ArrayList<>(3);
        arrayList.add(R.drawable.guid1);
        arrayList.add(R.drawable.guid2);
        arrayList.add(R.drawable.guid3);
        setNewInstance(arrayList);
        addChildClickViewIds(R.id.go);
    }

    /**
     * Layout position 2 is the third image, so adding pages means changing that index.
     */
    @Override
    public void convert(final BaseViewHolder baseViewHolder, final Object o) {
        baseViewHolder.setImageResource(R.id.image, (int)o);
        // only the last guide page shows the "go" button
        baseViewHolder.getView(R.id.go)
            .setVisibility(baseViewHolder.getLayoutPosition() == 2 ? View.VISIBLE : View.GONE);
    }
}
