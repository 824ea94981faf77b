/*
 * RxJava error consumer for station detail requests. It casts the value to Throwable and passes it
 * to showErrorMsg, reaching the detail fragment through its BaseFragment type.
 */
package app.pile.ui;

import com.ralvolor.mvp.global.base.BaseFragment;

import io.reactivex.rxjava3.functions.Consumer;

// 数据请求失败，展示错误提示
public final class StationErrorConsumer implements Consumer {

    public final StationDetailFragment detail;


    public StationErrorConsumer(StationDetailFragment detail) {
        this.detail = detail;
    }

    @Override
    public final void accept(Object obj) {
        BaseFragment fragment = this.detail;
        Throwable throwable = (Throwable) obj;
        fragment.showErrorMsg(throwable);
    }
}
