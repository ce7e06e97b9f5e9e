/*
 * Declares no fields or methods, so each instance carries no data.
 */
package com.bridanix.models.readReviewModel;

public class CommentModel {
}
