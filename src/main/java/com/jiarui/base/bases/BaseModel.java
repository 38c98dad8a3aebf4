package com.jiarui.base.bases;

/**
 * Marker of the model side of a screen: a model wraps the requests that its presenter starts.
 */
public interface BaseModel {
}
