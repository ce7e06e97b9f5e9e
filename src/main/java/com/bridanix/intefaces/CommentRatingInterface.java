/*
 * Callbacks for comment and rating results, each delivered as a raw string, plus a block notice
 * with no arguments.
 */
package com.bridanix.intefaces;

public interface CommentRatingInterface {
    void onCommentsLoad(String result);
    void onloadMoreComments(String result);
    void onRatingPercentageLoad(String result);
    void onRatingBreakUp(String result);
    void onPostRating(String result);
    void onAddedToTrusted(String result, String commentId);
    void onBlock();
}
