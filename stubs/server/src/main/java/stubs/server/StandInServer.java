/*
 * Stand-in for the backend: the server that commands devices. It is not rebuilt here. This small
 * HTTP server on loopback answers the calls the app makes, from the requests it gets, so the
 * app's code can run under Robolectric and from the start command.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Every call is a JSON POST; the route is the last two path segments, for example
 * {@code /services/DeviceService.svc/ReportEvents} or {@code /api/PartnerInvitation/Add}.
 * Answers are flat JSON objects: success carries {@code isSuccessful} and {@code IsSuccessful}
 * true next to the result fields; a failure carries them false with the text in {@code content}
 * and {@code Message}. The classifier answers {@code resultCode} and {@code categories}, the
 * comment analyzer {@code attributeScores.TOXICITY.summaryScore.value}.
 */
public final class StandInServer {

    public static final int DEFAULT_PORT = 18080;

    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    /** Every request body, per route. */
    private final Map<String, List<JsonObject>> received = new HashMap<>();
    /** Device id (serial number) to the device token the server gave it. */
    private final Map<String, String> deviceTokens = new HashMap<>();
    /** Device token to the device record (group, title, status, reported data). */
    private final Map<String, JsonObject> devices = new HashMap<>();
    /** Group name to its profile: DateGroupCreated, and Hash and Nub once a password is known. */
    private final Map<String, JsonObject> groups = new HashMap<>();
    private final Map<String, List<JsonObject>> events = new HashMap<>();
    private final Map<String, Deque<JsonObject>> commands = new HashMap<>();
    private final Map<String, List<JsonObject>> commandResults = new HashMap<>();
    private final Map<String, List<JsonObject>> policies = new HashMap<>();
    /** User device id + partner e-mail to the invitation. */
    private final Map<String, JsonObject> invitations = new HashMap<>();
    /** User device id to the unlock token last sent to the partner. */
    private final Map<String, String> unlockTokens = new HashMap<>();
    /** E-mails the server would have sent: To, Subject, Message. */
    private final List<JsonObject> outbox = new ArrayList<>();
    private final Map<String, int[]> categories = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextPolicyToken = 1;
    private HttpServer server;
    private ExecutorService executor;

    public StandInServer() {
        for (String m : new String[] {"Login", "LoginFull", "LoginOrRegister", "LoginDriveSafe", "LoginWithLicense",
                "Register", "RegisterPending", "RegisterDriveSafe", "RegisterWithLicense"}) {
            routes.put("AccountService.svc/" + m, this::login);
        }
        routes.put("MobileService.svc/Enroll", this::login);
        routes.put("MobileService.svc/Checkin", this::updateStatus);
        routes.put("DeviceService.svc/UpdateStatus", this::updateStatus);
        routes.put("DeviceService.svc/UpdateStaticInfo", this::updateStaticInfo);
        routes.put("DeviceService.svc/UpdateC2DMInfo", r -> store(r, "C2DMKey"));
        routes.put("DeviceService.svc/UpdateApplications", r -> store(r, "Applications"));
        routes.put("DeviceService.svc/ReportEvents", this::reportEvents);
        routes.put("DeviceManagementService.svc/GetDeviceApplications", this::deviceApplications);
        routes.put("DeviceManagementService.svc/GetDevicePolicies", this::getPolicies);
        routes.put("DeviceManagementService.svc/ApplyPolicy", this::applyPolicy);
        routes.put("DeviceManagementService.svc/DeletePolicy", this::deletePolicy);
        routes.put("CommandService.svc/GetCommands", this::getCommands);
        routes.put("CommandService.svc/SendCommand", this::sendCommand);
        routes.put("CommandService.svc/ReportCommandStatus", this::reportCommandStatus);
        routes.put("CommandService.svc/QueryCommandStatus", this::queryCommandStatus);
        routes.put("FamilyService.svc/GetAllFamilyDevices", r -> familyDevices(r, false));
        routes.put("FamilyService.svc/GetPendingDevices", r -> familyDevices(r, true));
        routes.put("FamilyService.svc/AcceptDevice", this::acceptDevice);
        routes.put("FamilyService.svc/DeleteDevice", this::deleteDevice);
        routes.put("FamilyService.svc/GetFamilyProfile", this::familyProfile);
        routes.put("DelayedTokenService.svc/SendDelayedToken", this::sendDelayedToken);
        routes.put("PartnerInvitation/Add", this::addInvitation);
        routes.put("PartnerInvitationGet/Get", this::getInvitation);
        routes.put("Token/Add", this::addUnlockToken);
        routes.put("TokenIsValid/Validate", this::validateUnlockToken);
        routes.put("examine/domain", this::classifyDomain);
        routes.put("v1alpha1/comments:analyze", this::analyzeComment);
        routes.put("firebase/token", r -> str(r, "key") == null ? fail("key is required") : ok("token", derive("firebase", str(r, "key"))));
        // Stored (see received) and answered with success only.
        for (String m : new String[] {"SupportService.svc/SendMessage", "LogUploadService.svc/UploadLog",
                "PaymentService.svc/ReportPayment", "DeviceService.svc/UpdateSerial", "DeviceService.svc/RenameDevice",
                "DeviceService.svc/DeleteDevice", "DeviceService.svc/FireEmergency", "DeviceService.svc/ReportGeofence",
                "DeviceService.svc/TestC2DM", "DeviceService.svc/FindDevice", "DeviceService.svc/DeviceTimeout",
                "DeviceService.svc/ImportConfiguration", "FamilyService.svc/SendGroupMessage",
                "FamilyService.svc/UpdatePolicy", "MobileService.svc/ReportData", "AccountService.svc/SetLicenseDriveSafe"}) {
            routes.put(m, r -> ok());
        }
        classify("adult.example", 1011);
        classify("casino.example", 1027);
        classify("social.example", 1014);
        classify("games.example", 1034);
        classify("search.example", 1050);
    }

    /** Binds 127.0.0.1 on the port (0: any free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in listening on http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port);
    }

    // ---- accessors for tests ----

    /** The token the server holds for a device id; a new device is registered first. */
    public synchronized String deviceToken(String deviceId) {
        return register(deviceId, "", null);
    }

    /** A copy of the device record: GroupName, Title, Status and what the device reported. */
    public synchronized JsonObject device(String deviceToken) {
        JsonObject device = devices.get(deviceToken);
        return device == null ? null : device.deepCopy();
    }

    /** Queues a command for the device; the next GetCommands of that device drains the queue. */
    public synchronized void queueCommand(String deviceToken, JsonObject command) {
        commands.computeIfAbsent(deviceToken, k -> new ArrayDeque<>()).add(command.deepCopy());
    }

    /** Stores a policy for the device as ApplyPolicy does. */
    public synchronized void putPolicy(String deviceToken, JsonObject policy) {
        putPolicyInternal(deviceToken, policy.deepCopy());
    }

    public synchronized List<JsonObject> events(String deviceToken) {
        return new ArrayList<>(events.getOrDefault(deviceToken, List.of()));
    }

    /** Request bodies received on a route, for example "SupportService.svc/SendMessage". */
    public synchronized List<JsonObject> received(String route) {
        return new ArrayList<>(received.getOrDefault(route, List.of()));
    }

    public synchronized List<JsonObject> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The partner confirms the invitation sent to this address; false when there is none. */
    public synchronized boolean confirmPartner(String partnerEmail) {
        boolean found = false;
        for (JsonObject invitation : invitations.values()) {
            if (partnerEmail.equalsIgnoreCase(str(invitation, "PartnerEmail"))) {
                invitation.addProperty("EmailStatus", "confirmed");
                invitation.addProperty("ValidationFlag", "1");
                found = true;
            }
        }
        return found;
    }

    /** Sets the category ids the classifier answers for a domain and its subdomains. */
    public synchronized void classify(String domain, int... categoryIds) {
        categories.put(domain.toLowerCase(Locale.ROOT), categoryIds.clone());
    }

    // ---- transport ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] segments = exchange.getRequestURI().getPath().split("/");
            String route = segments.length >= 2
                    ? segments[segments.length - 2] + "/" + segments[segments.length - 1] : "";
            Function<JsonObject, JsonObject> handler = routes.get(route);
            int code = 200;
            JsonObject answer;
            if (handler == null || !"POST".equals(exchange.getRequestMethod())) {
                code = 404;
                answer = fail("No such method: " + exchange.getRequestURI().getPath());
            } else {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement body;
                try {
                    body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
                } catch (JsonParseException e) {
                    body = null;
                }
                if (body == null || !body.isJsonObject()) {
                    code = 400;
                    answer = fail("The body is not a JSON object");
                } else {
                    synchronized (this) {
                        received.computeIfAbsent(route, k -> new ArrayList<>()).add(body.getAsJsonObject());
                        try {
                            answer = handler.apply(body.getAsJsonObject());
                        } catch (RuntimeException e) {
                            code = 400;
                            answer = fail("Bad request: " + e);
                        }
                    }
                }
            }
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length);
            exchange.getResponseBody().write(bytes);
        } finally {
            exchange.close();
        }
    }

    private static JsonObject ok(Object... keyValues) {
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccessful", true);
        answer.addProperty("IsSuccessful", true);
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            answer.add((String) keyValues[i], value instanceof JsonElement ? (JsonElement) value
                    : value instanceof Number ? new JsonPrimitive((Number) value)
                    : value instanceof Boolean ? new JsonPrimitive((Boolean) value)
                    : new JsonPrimitive(String.valueOf(value)));
        }
        return answer;
    }

    private static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccessful", false);
        answer.addProperty("IsSuccessful", false);
        answer.addProperty("content", message);
        answer.addProperty("Message", message);
        return answer;
    }

    /** The first of the keys that holds a non-null primitive, as a string; null when none does. */
    private static String str(JsonObject json, String... keys) {
        for (String key : keys) {
            JsonElement value = json.get(key);
            if (value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty()) {
                return value.getAsString();
            }
        }
        return null;
    }

    private static String derive(String kind, String from) {
        return UUID.nameUUIDFromBytes((kind + ":" + from).getBytes(StandardCharsets.UTF_8)).toString();
    }

    // ---- accounts and devices ----

    private String register(String deviceId, String group, String title) {
        String token = deviceTokens.computeIfAbsent(deviceId, id -> derive("device", id));
        JsonObject device = devices.computeIfAbsent(token, t -> new JsonObject());
        device.addProperty("DeviceSerialNumber", deviceId);
        if (!device.has("GroupName") || !group.isEmpty()) {
            device.addProperty("GroupName", group);
        }
        if (title != null) {
            device.addProperty("Title", title);
        }
        if (!device.has("Status")) {
            device.addProperty("Status", 1);
        }
        device.addProperty("ApiToken", derive("api", deviceId));
        groupOf(device);
        return token;
    }

    private JsonObject group(String name) {
        return groups.computeIfAbsent(name, n -> {
            JsonObject profile = new JsonObject();
            profile.addProperty("DateGroupCreated", System.currentTimeMillis());
            return profile;
        });
    }

    private JsonObject groupOf(JsonObject device) {
        return group(device.get("GroupName").getAsString());
    }

    /** Salted SHA-1 over the salt and the UTF-16LE password, as the app checks the admin password. */
    private static String passwordHash(String password, String saltBase64) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(Base64.getMimeDecoder().decode(saltBase64));
            digest.update(password.getBytes(StandardCharsets.UTF_16LE));
            return Base64.getEncoder().encodeToString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject login(JsonObject request) {
        String deviceId = str(request, "DeviceSerialNumber");
        if (deviceId == null) {
            return fail("DeviceSerialNumber is required");
        }
        String groupName = str(request, "GroupName", "UserName", "Email", "LicenseId");
        JsonObject profile = group(groupName == null ? "" : groupName);
        String password = str(request, "Password");
        if (password != null) {
            if (profile.has("Hash")) {
                if (!passwordHash(password, str(profile, "Nub")).equals(str(profile, "Hash"))) {
                    return fail("Wrong user name or password");
                }
            } else {
                byte[] salt = new byte[16];
                random.nextBytes(salt);
                profile.addProperty("Nub", Base64.getEncoder().encodeToString(salt));
                profile.addProperty("Hash", passwordHash(password, str(profile, "Nub")));
            }
        }
        String token = register(deviceId, groupName == null ? "" : groupName, str(request, "Title"));
        return deviceState(token, true);
    }

    private JsonObject deviceState(String token, boolean withToken) {
        JsonObject device = devices.get(token);
        JsonObject answer = ok("Status", device.get("Status"),
                "Flags", 0,
                "ApiToken", str(device, "ApiToken"),
                "DeviceName", device.has("Title") ? str(device, "Title") : "",
                "ServerAgentVersion", 0,
                "GroupName", device.get("GroupName"),
                "Policies", policiesOf(token));
        if (withToken) {
            answer.addProperty("DeviceToken", token);
        }
        return answer;
    }

    /** The device record named by the first key the request holds a token under. */
    private JsonObject deviceOf(JsonObject request, String... keys) {
        String token = str(request, keys);
        return token == null ? null : devices.get(token);
    }

    private JsonObject updateStatus(JsonObject request) {
        JsonObject device = deviceOf(request, "DeviceToken");
        if (device == null) {
            return fail("Unknown device");
        }
        device.add("LastStatus", request);
        return deviceState(str(request, "DeviceToken"), false);
    }

    private JsonObject store(JsonObject request, String key) {
        JsonObject device = deviceOf(request, "DeviceToken");
        if (device == null) {
            return fail("Unknown device");
        }
        if (request.has(key)) {
            device.add(key, request.get(key));
        }
        return ok();
    }

    private JsonObject updateStaticInfo(JsonObject request) {
        JsonObject device = deviceOf(request, "DeviceToken");
        if (device == null) {
            return fail("Unknown device");
        }
        device.add("StaticInfo", request);
        return ok("DateGroupCreated", groupOf(device).get("DateGroupCreated"));
    }

    private JsonObject deviceApplications(JsonObject request) {
        JsonObject device = deviceOf(request, "TargetDeviceToken", "DeviceToken");
        if (device == null) {
            return fail("Unknown device");
        }
        return ok("Applications", device.has("Applications") ? device.get("Applications") : new JsonArray());
    }

    private JsonObject reportEvents(JsonObject request) {
        String token = str(request, "DeviceToken");
        if (token == null || !devices.containsKey(token)) {
            return fail("Unknown device");
        }
        List<JsonObject> stored = events.computeIfAbsent(token, k -> new ArrayList<>());
        JsonElement batch = request.get("Events");
        if (batch != null && batch.isJsonArray()) {
            for (JsonElement event : batch.getAsJsonArray()) {
                stored.add(event.isJsonObject() ? event.getAsJsonObject() : ok("Value", event));
            }
        }
        return ok("Count", stored.size());
    }

    private JsonObject familyDevices(JsonObject request, boolean pendingOnly) {
        JsonObject requester = deviceOf(request, "DeviceToken");
        if (requester == null) {
            return fail("Unknown device");
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> entry : devices.entrySet()) {
            JsonObject device = entry.getValue();
            int status = device.get("Status").getAsInt();
            if (device.get("GroupName").equals(requester.get("GroupName")) && (!pendingOnly || status == 0)) {
                JsonObject info = device.getAsJsonObject("StaticInfo");
                JsonObject item = new JsonObject();
                item.addProperty("DeviceToken", entry.getKey());
                item.addProperty("Title", device.has("Title") ? str(device, "Title") : "");
                item.addProperty("Status", status);
                item.addProperty("IsPhone", info != null && info.has("IsPhone") && info.get("IsPhone").getAsBoolean());
                list.add(item);
            }
        }
        return ok("Devices", list);
    }

    private JsonObject acceptDevice(JsonObject request) {
        JsonObject target = deviceOf(request, "TargetDeviceToken");
        if (target == null) {
            return fail("Unknown device");
        }
        target.addProperty("Status", request.has("Status") ? request.get("Status").getAsInt() : 1);
        return ok();
    }

    private JsonObject deleteDevice(JsonObject request) {
        String token = str(request, "TargetDeviceToken");
        JsonObject target = token == null ? null : devices.remove(token);
        if (target == null) {
            return fail("Unknown device");
        }
        deviceTokens.remove(str(target, "DeviceSerialNumber"));
        return ok();
    }

    private JsonObject familyProfile(JsonObject request) {
        JsonObject device = deviceOf(request, "DeviceToken");
        if (device == null) {
            return fail("Unknown device");
        }
        JsonObject profile = groupOf(device);
        return ok("Hash", profile.has("Hash") ? str(profile, "Hash") : "",
                "Nub", profile.has("Nub") ? str(profile, "Nub") : "");
    }

    // ---- policies ----

    private JsonArray policiesOf(String token) {
        JsonArray array = new JsonArray();
        policies.getOrDefault(token, List.of()).forEach(array::add);
        return array;
    }

    private void putPolicyInternal(String token, JsonObject policy) {
        List<JsonObject> list = policies.computeIfAbsent(token, k -> new ArrayList<>());
        list.removeIf(p -> p.get("Type").equals(policy.get("Type"))
                && String.valueOf(p.get("ObjectId")).equals(String.valueOf(policy.get("ObjectId"))));
        if (!policy.has("Token") || policy.get("Token").getAsLong() == 0) {
            policy.addProperty("Token", nextPolicyToken++);
        }
        list.add(policy);
    }

    private JsonObject getPolicies(JsonObject request) {
        String token = str(request, "TargetDeviceToken", "DeviceToken");
        if (token == null || !devices.containsKey(token)) {
            return fail("Unknown device");
        }
        return ok("Policies", policiesOf(token));
    }

    private JsonObject applyPolicy(JsonObject request) {
        String token = str(request, "TargetDeviceToken", "DeviceToken");
        JsonElement policy = request.get("Policy");
        if (token == null || !devices.containsKey(token)) {
            return fail("Unknown device");
        }
        if (policy == null || !policy.isJsonObject() || !policy.getAsJsonObject().has("Type")) {
            return fail("Policy with a Type is required");
        }
        putPolicyInternal(token, policy.getAsJsonObject().deepCopy());
        return ok();
    }

    private JsonObject deletePolicy(JsonObject request) {
        String token = str(request, "TargetDeviceToken", "DeviceToken");
        String type = str(request, "PolicyType");
        if (token == null || !devices.containsKey(token) || type == null) {
            return fail("Unknown device or policy type");
        }
        policies.getOrDefault(token, new ArrayList<>()).removeIf(p -> type.equals(p.get("Type").getAsString()));
        return ok();
    }

    // ---- commands ----

    private JsonObject getCommands(JsonObject request) {
        String token = str(request, "DeviceToken");
        if (token == null || !devices.containsKey(token)) {
            return fail("Unknown device");
        }
        JsonArray list = new JsonArray();
        Deque<JsonObject> queue = commands.getOrDefault(token, new ArrayDeque<>());
        while (!queue.isEmpty()) {
            list.add(queue.poll());
        }
        return ok("Commands", list);
    }

    private JsonObject sendCommand(JsonObject request) {
        String target = str(request, "TargetDeviceToken");
        if (target == null || !devices.containsKey(target)) {
            return fail("Unknown target device");
        }
        JsonObject command = new JsonObject();
        command.add("Token", request.get("Token"));
        command.add("Type", request.get("Type"));
        command.add("Payload", request.get("Payload"));
        command.add("SenderDeviceToken", request.get("DeviceToken"));
        commands.computeIfAbsent(target, k -> new ArrayDeque<>()).add(command);
        return ok();
    }

    private JsonObject reportCommandStatus(JsonObject request) {
        String token = str(request, "DeviceToken");
        if (token == null || !devices.containsKey(token)) {
            return fail("Unknown device");
        }
        JsonObject result = new JsonObject();
        result.add("Token", request.get("Token"));
        result.addProperty("Succeeded", !request.has("Succeeded") || request.get("Succeeded").getAsBoolean());
        result.add("Result", request.has("Result") ? request.get("Result") : JsonNull.INSTANCE);
        commandResults.computeIfAbsent(token, k -> new ArrayList<>()).add(result);
        devices.get(token).add("LastCommandStatus", request);
        return ok();
    }

    private JsonObject queryCommandStatus(JsonObject request) {
        String target = str(request, "TargetDeviceToken");
        if (target == null || !devices.containsKey(target)) {
            return fail("Unknown target device");
        }
        JsonArray results = new JsonArray();
        commandResults.getOrDefault(target, List.of()).forEach(results::add);
        commandResults.remove(target);
        return ok("Results", results);
    }

    // ---- e-mailed tokens and the accountability partner ----

    private void mail(String to, String subject, String message) {
        JsonObject mail = new JsonObject();
        mail.addProperty("To", to);
        mail.addProperty("Subject", subject);
        mail.addProperty("Message", message);
        outbox.add(mail);
    }

    private JsonObject sendDelayedToken(JsonObject request) {
        String email = str(request, "Email");
        if (email == null) {
            return fail("Email is required");
        }
        mail(email, str(request, "Subject"), str(request, "Message"));
        return ok();
    }

    private JsonObject addInvitation(JsonObject request) {
        String deviceId = str(request, "UserDeviceId");
        String partnerEmail = str(request, "PartnerEmail");
        if (deviceId == null || partnerEmail == null) {
            return fail("UserDeviceId and PartnerEmail are required");
        }
        JsonObject invitation = invitations.computeIfAbsent(deviceId + "|" + partnerEmail.toLowerCase(Locale.ROOT), k -> {
            JsonObject created = new JsonObject();
            created.addProperty("PartnerEmail", partnerEmail);
            created.addProperty("ValidationFlag", "0");
            created.addProperty("AttemptNumber", 0);
            created.addProperty("EmailStatus", "pending");
            return created;
        });
        invitation.addProperty("UserEmail", str(request, "UserEmail"));
        invitation.addProperty("AttemptNumber", invitation.get("AttemptNumber").getAsInt() + 1);
        mail(partnerEmail, "Accountability partner invitation",
                str(request, "UserFullName") + " <" + str(request, "UserEmail") + ">: " + str(request, "PersonalNote"));
        return ok();
    }

    private JsonObject getInvitation(JsonObject request) {
        String deviceId = str(request, "UserDeviceId");
        String partnerEmail = str(request, "PartnerEmail");
        JsonObject invitation = deviceId == null || partnerEmail == null ? null
                : invitations.get(deviceId + "|" + partnerEmail.toLowerCase(Locale.ROOT));
        if (invitation == null) {
            return fail("No invitation");
        }
        JsonObject answer = ok();
        invitation.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
        return answer;
    }

    private JsonObject addUnlockToken(JsonObject request) {
        String deviceId = str(request, "UserDeviceId");
        if (deviceId == null) {
            return fail("UserDeviceId is required");
        }
        String to = str(request, "UserEmail");
        for (Map.Entry<String, JsonObject> entry : invitations.entrySet()) {
            if (entry.getKey().startsWith(deviceId + "|")) {
                to = str(entry.getValue(), "PartnerEmail");
            }
        }
        if (to == null) {
            return fail("No partner to send the token to");
        }
        String token = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        unlockTokens.put(deviceId, token);
        mail(to, "Unlock token", token);
        return ok();
    }

    /** A token is valid once: after a successful check the same token reads as expired. */
    private JsonObject validateUnlockToken(JsonObject request) {
        String deviceId = str(request, "UserDeviceId");
        String token = str(request, "Token");
        String stored = deviceId == null ? null : unlockTokens.get(deviceId);
        boolean valid = token != null && token.equals(stored);
        if (valid) {
            unlockTokens.put(deviceId, "used:" + token);
        }
        return ok("isValid", valid, "isExpired", stored != null && stored.equals("used:" + token));
    }

    // ---- classification ----

    private JsonObject classifyDomain(JsonObject request) {
        String domain = str(request, "domainName");
        JsonObject answer = new JsonObject();
        if (domain == null) {
            answer.addProperty("resultCode", -1);
            return answer;
        }
        domain = domain.toLowerCase(Locale.ROOT);
        int[] ids = null;
        for (String d = domain; ids == null && d.contains("."); d = d.substring(d.indexOf('.') + 1)) {
            ids = categories.get(d);
        }
        JsonArray list = new JsonArray();
        if (ids != null) {
            for (int id : ids) {
                list.add(id);
            }
        }
        // 0: classified; 1: not in the table. Both are successes to the client.
        answer.addProperty("resultCode", ids == null ? 1 : 0);
        answer.addProperty("domainName", domain);
        answer.add("categories", list);
        return answer;
    }

    /** Toxicity: 0 without a listed word, else 0.5 plus 0.25 per listed word, at most 1. */
    private JsonObject analyzeComment(JsonObject request) {
        JsonElement comment = request.get("comment");
        String text = comment != null && comment.isJsonObject() ? str(comment.getAsJsonObject(), "text") : null;
        int hits = 0;
        if (text != null) {
            for (String word : text.toLowerCase(Locale.ROOT).split("\\W+")) {
                if (List.of("hate", "idiot", "stupid", "kill", "loser", "ugly").contains(word)) {
                    hits++;
                }
            }
        }
        double value = hits == 0 ? 0.0 : Math.min(1.0, 0.5 + 0.25 * hits);
        JsonObject summary = new JsonObject();
        summary.addProperty("value", value);
        JsonObject toxicity = new JsonObject();
        toxicity.add("summaryScore", summary);
        JsonObject scores = new JsonObject();
        scores.add("TOXICITY", toxicity);
        JsonObject answer = new JsonObject();
        answer.add("attributeScores", scores);
        return answer;
    }
}
