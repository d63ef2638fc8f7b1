package com.obsalor.wbzc_application.ossUtil;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.obsalor.wbzc_application.view.ImageDisplayer;

/**
 * Uploads local files to one OSS bucket (multipart) and reports the object's URL.
 */
public class OssService {
    private final OSS oss;
    private final String bucket;

    public OssService(OSS oss, String bucket, ImageDisplayer displayer) {
        this.oss = oss;
        this.bucket = bucket;
    }

    /** The uploads ask OSS for no server callback, so the address is not used. */
    public void setCallbackAddress(String callbackAddress) {
    }

    /** Uploads localFile as object; progress goes to progress, the end to callback. */
    @SuppressWarnings("unchecked")
    public void asyncMultiPartUpload(String object, String localFile,
                                     final UICallback<PauseableUploadRequest, PauseableUploadResult> callback,
                                     OSSProgressCallback progress) {
        final PauseableUploadRequest request = new PauseableUploadRequest(bucket, object, localFile);
        request.setProgressCallback(progress);
        oss.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
            @Override
            public void onSuccess(MultipartUploadRequest r, CompleteMultipartUploadResult result) {
                callback.onSuccess(request, new PauseableUploadResult(result.getLocation()));
            }

            @Override
            public void onFailure(MultipartUploadRequest r, ClientException clientException, ServiceException serviceException) {
                callback.onFailure(request, clientException, serviceException);
            }
        });
    }
}
