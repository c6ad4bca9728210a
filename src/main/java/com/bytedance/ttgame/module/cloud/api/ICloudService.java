/*
 * Looks up a cloud value by key, of any JSON type.
 */
package com.bytedance.ttgame.module.cloud.api;

public interface ICloudService {
    Object fetchValue(String key);
}
