/*
 * Sends account-cancellation requests and user or group report requests through OneselfService,
 * then passes the outcome to an optional OnReportListener. Each call builds a JSON body with
 * Parameter, maps the raw response through OneselfService.turn, applies N.IOMain() and subscribes
 * a NetObserver bound to getContext(). reportUser and reportGroup differ only in the ID field and
 * endpoint, and both go through submitReport. cancelAccount runs its own chain typed to Object. A
 * null listener is allowed, and every callback is skipped for it.
 */
package io.openim.android.ouicore.vm;

import io.openim.android.ouicore.api.OneselfService;
import io.openim.android.ouicore.base.BaseViewModel;
import io.openim.android.ouicore.entity.ReportResult;
import io.openim.android.ouicore.net.RXRetrofit.N;
import io.openim.android.ouicore.net.RXRetrofit.NetObserver;
import io.openim.android.ouicore.net.RXRetrofit.Parameter;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * 举报与注销账号 ViewModel
 */
public class ReportVM extends BaseViewModel {

    /**
     * Neither callback carries response data, and onError receives the Throwable's message, which
     * can be null.
     */
    public interface OnReportListener {
        void onSuccess();
        void onError(String msg);
    }

    /**
     * 注销账号
     * @param reason 注销原因
     * @param l 结果回调
     */
    public void cancelAccount(String reason, OnReportListener l) {
        // The body holds only the reason field, and the mapped Object result is dropped, so
        // callers learn only success or failure.
        N.API(OneselfService.class)
                .accountCancellation(new Parameter()
                        .add("reason", reason)
                        .buildJsonBody())
                .map(OneselfService.turn(Object.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<Object>(getContext()) {
                    @Override
                    protected void onFailure(Throwable e) {
                        if (l != null) {
                            l.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        if (l != null) {
                            l.onSuccess();
                        }
                    }
                });
    }

    /**
     * 举报用户
     * @param targetUserID 目标用户ID
     * @param reason 举报原因
     * @param description 详细描述（可选）
     * @param imageUrls 举报图片URL列表（可选）
     * @param l 结果回调
     */
    public void reportUser(String targetUserID, String reason, String description,
                           List<String> imageUrls, OnReportListener l) {
        // targetUserID and reason are added unconditionally, while the optional fields below are
        // added only when non-empty.
        Parameter param = new Parameter()
                .add("targetUserID", targetUserID)
                .add("reason", reason);

        if (description != null && !description.isEmpty()) {
            param.add("description", description);
        }
        // An empty list is left out of the body just like a null one.
        if (imageUrls != null && !imageUrls.isEmpty()) {
            param.add("imageUrls", imageUrls);
        }

        submitReport(N.API(OneselfService.class).reportUser(param.buildJsonBody()), l);
    }

    /**
     * 举报群组
     * @param groupID 群组ID
     * @param reason 举报原因
     * @param description 详细描述（可选）
     * @param imageUrls 举报图片URL列表（可选）
     * @param l 结果回调
     */
    public void reportGroup(String groupID, String reason, String description,
                            List<String> imageUrls, OnReportListener l) {
        // Same shape as reportUser, with groupID as the target key and the reportGroup endpoint.
        Parameter param = new Parameter()
                .add("groupID", groupID)
                .add("reason", reason);

        if (description != null && !description.isEmpty()) {
            param.add("description", description);
        }
        if (imageUrls != null && !imageUrls.isEmpty()) {
            param.add("imageUrls", imageUrls);
        }

        submitReport(N.API(OneselfService.class).reportGroup(param.buildJsonBody()), l);
    }

    /**
     * Shared tail for both report calls: the response is parsed into ReportResult, but that result
     * is never handed to the listener.
     */
    private void submitReport(Observable<ResponseBody> observable, OnReportListener l) {
        observable
                .map(OneselfService.turn(ReportResult.class))
                .compose(N.IOMain())
                .subscribe(new NetObserver<ReportResult>(getContext()) {
                    @Override
                    protected void onFailure(Throwable e) {
                        if (l != null) {
                            l.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(ReportResult result) {
                        // Success is signalled without the parsed result, so no field of
                        // ReportResult is read here.
                        if (l != null) {
                            l.onSuccess();
                        }
                    }
                });
    }
}
