package com.obsalor.wbzc_application.ossUtil;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import java.util.List;

/**
 * OSS credentials from the STS token the app server issued: access key id, secret, security
 * token and expiration (ISO 8601 GMT), in that order.
 */
public class STSGetter extends OSSFederationCredentialProvider {
    private final List<String> sts;

    public STSGetter(List<String> sts) {
        this.sts = sts;
    }

    @Override
    public OSSFederationToken getFederationToken() {
        return new OSSFederationToken(sts.get(0), sts.get(1), sts.get(2), sts.get(3));
    }
}
