/*
 * Request body for replying to a review: the review id, the reply text and the client version,
 * each set and read through plain accessors.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 回复评价（api/social-back-web/review/comment/reply）
 */
public class ReplyEvaluateRequestParam {

    /** 评价 id */
    private long commentId;
    /**
     * The reply text; no length or emptiness check happens here, so the caller must set a
     * non-empty value.
     */
    private String replyContent;
    /** 客户端版本号 */
    private String clientVersionno;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getClientVersionno() {
        return clientVersionno;
    }

    public void setClientVersionno(String clientVersionno) {
        this.clientVersionno = clientVersionno;
    }
}
