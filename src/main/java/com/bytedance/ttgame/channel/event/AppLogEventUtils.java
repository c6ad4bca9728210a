/*
 * Turns each user-centre or phone-link step into one named analytics event with a flat JSON object
 * of parameters. Every public method ends up in send, which pairs its varargs into JSON keys and
 * values and hands the object to the IMainInternalService that ModuleManager returns. The failure
 * events build their pairs first through failParams, which puts the GSDKError fields and the
 * duration ahead of any event-specific pairs. The class holds no state, so the methods can be
 * called in any order.
 */
package com.bytedance.ttgame.channel.event;

import com.bytedance.ttgame.base.GSDKError;
import com.bytedance.ttgame.library.module_manager.ModuleManager;
import com.bytedance.ttgame.main.internal.IMainInternalService;

import org.json.JSONException;
import org.json.JSONObject;

/** The user centre's analytics events; each method sends one event through IMainInternalService. */
public class AppLogEventUtils {

    public static void sendUserCenterACCADMLinkQueryStart() {
        send("usercenter_accadm_link_query_start");
    }

    public static void sendUserCenterACCADMLinkQuerySuccess(String linkedPlatforms) {
        // The linked platforms go out as one string value under "link_platform", exactly as the
        // caller formatted them.
        send("usercenter_accadm_link_query_success", "link_platform", linkedPlatforms);
    }

    public static void sendUserCenterACCADMLinkQueryFail(GSDKError error, long duration) {
        send("usercenter_accadm_link_query_fail", failParams(error, duration));
    }

    public static void sendUserCenterACCADMBindStart(int action, int userType) {
        send("usercenter_accadm_bind_start", "action", action, "user_type", userType);
    }

    public static void sendUserCenterACCADMBindSuccess(int action, int userType) {
        send("usercenter_accadm_bind_success", "action", action, "user_type", userType);
    }

    public static void sendUserCenterACCADMBindFail(int action, int userType, GSDKError error, long duration) {
        // failParams puts the error pairs first, so this event's JSON holds duration, error_code,
        // error_msg, extra_error_code, action and user_type.
        send("usercenter_accadm_bind_fail", failParams(error, duration, "action", action, "user_type", userType));
    }

    public static void sendUserCenterPageView(int pageLevel, String pageName, int userType) {
        send("usercenter_page_view", "page_level", pageLevel, "page_name", pageName, "user_type", userType);
    }

    public static void sendUserCenterButtonClick(int pageLevel, String pageName, String button, int userType) {
        send("usercenter_button_click", "page_level", pageLevel, "page_name", pageName, "button", button, "user_type", userType);
    }

    public static void phoneLinkGetVerificationStart() {
        send("phone_link_get_verification_start");
    }

    public static void phoneLinkGetVerificationSuccess(long duration) {
        // The duration is sent as a long, in whatever unit the caller measured.
        send("phone_link_get_verification_success", "duration", duration);
    }

    public static void phoneLinkGetVerificationFail(GSDKError error, long duration) {
        send("phone_link_get_verification_fail", failParams(error, duration));
    }

    /**
     * result is an int that the caller chooses, so its meaning is set by the call sites.
     */
    public static void phoneLinkInputVerification(int result, long duration) {
        send("phone_link_input_verification", "result", result, "duration", duration);
    }

    private static Object[] failParams(GSDKError error, long duration, Object... more) {
        // Only the code, message and extra code of the error are sent. The extra message is not
        // part of any event.
        Object[] failure = {"duration", duration, "error_code", error.getCode(), "error_msg", error.getMessage(),
                "extra_error_code", error.getExtraErrorCode()};
        // The failure block always holds 8 entries. For the bind failure, more holds 4, so params
        // gets 12 entries, or six name/value pairs.
        Object[] params = new Object[failure.length + more.length];
        System.arraycopy(failure, 0, params, 0, failure.length);
        System.arraycopy(more, 0, params, failure.length, more.length);
        return params;
    }

    /** keyValues alternate name and value. */
    private static void send(String event, Object... keyValues) {
        JSONObject params = new JSONObject();
        try {
            // i moves in steps of 2, so keyValues[i] is always a name and keyValues[i + 1] is its
            // value.
            for (int i = 0; i < keyValues.length; i += 2) {
                // The cast requires every even slot to hold a String. The call sites above pass
                // literal names there.
                params.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException ignored) {
            // put only throws for a null name or a non-finite number, neither of which is passed here.
        }
        // The main service is looked up on every send rather than kept, so each event goes to
        // whatever ModuleManager holds at that moment.
        ModuleManager.INSTANCE.getService(IMainInternalService.class).sendLog(event, params);
    }
}
