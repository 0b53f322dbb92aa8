/*
 * Lists journal entries, all of them or only collected ones depending on the type argument, and
 * flips an entry's collected flag when it is tapped. The list reloads from the database on every
 * resume and after each toggle. When nested in TwoMainFragment, a toggle asks that parent to
 * refresh instead, so the sibling lists stay in step. One list object backs the adapter, so
 * reloads clear and refill it in place.
 */
package com.belnedor.anniversary.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnedor.anniversary.R;
import com.belnedor.anniversary.entitys.JournalEntity;
import com.belnedor.anniversary.greendao.daoUtils.JournalDaoUtil;
import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.commonlibrary.base.BaseRecylerAdapter;

import java.util.ArrayList;
import java.util.List;

public class JournalFragment extends BaseFragment {
    /**
     * Use this factory: showList reads the type from the arguments and needs them set;
     * "collection" filters, any other value lists all.
     */
    public static JournalFragment newInstance(String type) {
        JournalFragment fragment = new JournalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private final List<JournalEntity> listAda = new ArrayList<>();
    private BaseRecylerAdapter<JournalEntity> adapter;
    private JournalDaoUtil dao;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_journal;
    }

    @Override
    public void initView() {
        // initView runs from onCreateView, so dao and adapter exist before the first onResume
        // calls showList.
        dao = new JournalDaoUtil(mContext);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseRecylerAdapter<JournalEntity>(mContext, listAda, R.layout.item_journal) {
            @Override
            protected void convert(View view, JournalEntity item) {
                ((TextView) view.findViewById(R.id.tv_content)).setText(item.content);
                ((TextView) view.findViewById(R.id.tv_time)).setText(item.time + (item.collect ? " 已收藏" : ""));
            }
        };
        recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // The position is read from the adapter at click time, so it indexes listAda as currently
        // shown.
        adapter.setOnItemClickLitener((view, position) -> {
            JournalEntity bean = listAda.get(position);
            // The entity is changed in place, and update writes only its collect column.
            bean.collect = !bean.collect;
            dao.update(bean);
            // A parent TwoMainFragment refreshes itself; otherwise this fragment reloads only its
            // own list.
            if (getParentFragment() instanceof TwoMainFragment) {
                ((TwoMainFragment) getParentFragment()).refresh();
            } else {
                showList();
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up entries added on other screens, such as after NewlyAddedActivity
        // finishes.
        showList();
    }

    public void showList() {
        listAda.clear();
        listAda.addAll(dao.queryAll("collection".equals(getArguments().getString("type"))));
        // Every row is redrawn, since the whole list was replaced.
        adapter.notifyDataSetChanged();
    }
}
