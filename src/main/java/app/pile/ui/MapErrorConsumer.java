/*
 * RxJava error consumer for the map page. It casts the incoming value to Throwable and hands it to
 * showErrorMsg, reaching the map fragment through its BaseFragment type.
 */
package app.pile.ui;

import com.ralvolor.mvp.global.base.BaseFragment;

import io.reactivex.rxjava3.functions.Consumer;

// 请求失败时展示错误提示
public final class MapErrorConsumer implements Consumer {
    public final MapFragment owner;


    public MapErrorConsumer(MapFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        BaseFragment fragment = this.owner;
        Throwable it = (Throwable) obj;
        fragment.showErrorMsg(it);
    }
}
