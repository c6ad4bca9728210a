// Stand-in for the account server (outside code): the link paths that LinkApi names, with the links kept per access
// token, and the SMS paths that the phone-link dialog uses: send_code makes a code and "sends" it by printing it,
// check_code checks it and answers a ticket that a link of platform 2 takes. Plain JDK; run it with
// java -cp target/classes accountserver.AccountServer [port]
package accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class AccountServer {
    public static final int DEFAULT_PORT = 18731;
    private final HttpServer server;
    private final PrintStream sms;
    private final SecureRandom random = new SecureRandom();
    /** access token -> platform code -> linked account */
    private final Map<String, TreeMap<Integer, String>> links = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** ticket -> mobile it was checked for */
    private final Map<String, String> tickets = new HashMap<>();

    /** Serves on the loopback port; each SMS code is written to sms. */
    public AccountServer(int port, PrintStream sms) throws IOException {
        this.sms = sms;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    public AccountServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new AccountServer(port, System.out).start();
        System.out.println("account server on http://localhost:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), form);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
        String answer;
        synchronized (this) {
            answer = answer(exchange.getRequestURI().getPath(), form);
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.isEmpty() ? 404 : 200, answer.isEmpty() ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String path, Map<String, String> form) {
        switch (path) {
            case "/notify/sms/app/send_code":
                return sendCode(mobile(form));
            case "/notify/sms/check_code":
                return checkCode(mobile(form), form.get("code"));
            case "/gsdk/link/query":
            case "/gsdk/link/authorize":
            case "/gsdk/link/release":
                String token = form.getOrDefault("access_token", "");
                if (token.isEmpty()) {
                    return error(1001, "access_token 不能为空");
                }
                TreeMap<Integer, String> accountLinks = links.computeIfAbsent(token, t -> new TreeMap<>());
                String refusal = path.endsWith("query") ? null
                        : path.endsWith("authorize") ? link(accountLinks, form) : release(accountLinks, form);
                return refusal != null ? refusal : linkList(accountLinks);
            default:
                return "";
        }
    }

    private String sendCode(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            return error(1101, "手机号格式错误");
        }
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        sms.println("SMS to " + mobile + ": verification code " + code);
        return "{\"code\":0,\"message\":\"success\"}";
    }

    private String checkCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            return error(1102, "验证码错误");
        }
        smsCodes.remove(mobile);
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, mobile);
        return "{\"code\":0,\"message\":\"success\",\"data\":{\"ticket\":\"" + ticket + "\"}}";
    }

    /** Links the platform, or answers why not. */
    private String link(TreeMap<Integer, String> accountLinks, Map<String, String> form) {
        int platform = platformCode(form);
        String authorizeCode = form.getOrDefault("authorize_code", "");
        if (authorizeCode.isEmpty()) {
            return error(1002, "授权码不能为空");
        }
        if (platform != 2 && platform != 4) {
            return error(1004, "不支持的平台");
        }
        if (accountLinks.containsKey(platform)) {
            return error(1005, "该平台已绑定");
        }
        String account = platform == 2 ? tickets.remove(authorizeCode) : "aweme_" + authorizeCode;
        if (account == null) {
            return error(1003, "验证票据无效");
        }
        accountLinks.put(platform, account);
        return null;
    }

    private String release(TreeMap<Integer, String> accountLinks, Map<String, String> form) {
        return accountLinks.remove(platformCode(form)) == null ? error(1006, "未绑定该平台") : null;
    }

    private static String linkList(TreeMap<Integer, String> accountLinks) {
        StringBuilder list = new StringBuilder();
        for (Map.Entry<Integer, String> link : accountLinks.entrySet()) {
            list.append(list.length() == 0 ? "" : ",").append("{\"platform_code\":").append(link.getKey())
                    .append(",\"account\":").append(quote(link.getValue())).append('}');
        }
        return "{\"code\":0,\"message\":\"success\",\"data\":{\"link_info\":[" + list + "]}}";
    }

    private static int platformCode(Map<String, String> form) {
        try {
            return Integer.parseInt(form.getOrDefault("platform_code", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String mobile(Map<String, String> form) {
        return form.getOrDefault("mobile", "").replace(" ", "");
    }

    private static String error(int code, String message) {
        return "{\"code\":" + code + ",\"message\":" + quote(message) + "}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void parseForm(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
