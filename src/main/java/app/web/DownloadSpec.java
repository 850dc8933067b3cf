/*
 * Value object describing one WebView download request: url is dereferenced in equals and
 * hashCode, while userAgent, contentDisposition and mimeType may be null. equals, hashCode and
 * toString cover all four fields, so two specs for the same request compare equal.
 */
package app.web;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadSpec {
    public final String url;
    public final String userAgent;
    public final String contentDisposition;
    public final String mimeType;

    public DownloadSpec(String url, String userAgent, String contentDisposition, String mimeType) {
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DownloadSpec) {
                DownloadSpec downloadSpec = (DownloadSpec)object;
                // url is compared with equals directly and must be non-null; the other three
                // fields use Intrinsics.areEqual, so two nulls count as equal.
                if (this.url.equals(downloadSpec.url) && Intrinsics.areEqual(this.userAgent, downloadSpec.userAgent) && Intrinsics.areEqual(this.contentDisposition, downloadSpec.contentDisposition) && Intrinsics.areEqual(this.mimeType, downloadSpec.mimeType)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null fields adding 0,
        // matching equals field by field.
        int n = this.url.hashCode() * 31;
        String userAgent = this.userAgent;
        int n2 = (n + (userAgent == null ? 0 : userAgent.hashCode())) * 31;
        String contentDisposition = this.contentDisposition;
        int n3 = (n2 + (contentDisposition == null ? 0 : contentDisposition.hashCode())) * 31;
        String mimeType = this.mimeType;
        return n3 + (mimeType != null ? mimeType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String string = this.url;
        String string2 = this.userAgent;
        String string3 = this.contentDisposition;
        String string4 = this.mimeType;
        return new StringBuilder("DownloadSpec(url=").append(string).append(", userAgent=").append(string2).append(", contentDisposition=").append(string3).append(", mimeType=").append(string4).append(')').toString();
    }
}
