// Stand-in for the IM SDK (see README).
package io.openim.android.sdk.sim;

import static io.openim.android.sdk.models.ContentType.*;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.LongConsumer;
import java.util.stream.Collectors;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnAdvanceMsgListener;
import io.openim.android.sdk.listener.OnConversationListener;
import io.openim.android.sdk.listener.OnFriendshipListener;
import io.openim.android.sdk.listener.OnGroupListener;
import io.openim.android.sdk.listener.OnUserListener;
import io.openim.android.sdk.manager.MessageManager;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.ErrorCode;
import io.openim.android.sdk.models.FriendApplicationInfo;
import io.openim.android.sdk.models.GroupApplicationInfo;
import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.NotificationElem;
import io.openim.android.sdk.models.PictureInfo;
import io.openim.android.sdk.models.UserInfo;

/**
 * One user acting on the world: every rule of the stand-in. The SDK's managers act as the
 * logged-in user; tests and runs act as anyone through ImWorld.as. Each call runs on the world
 * thread (waiting for it when called from elsewhere) and throws ImError when a rule refuses.
 */
public final class Actor {
    private static final Random RANDOM = new Random();
    private final ImWorld w;
    public final String userID;

    Actor(ImWorld w, String userID) {
        this.w = w;
        this.userID = userID;
    }

    private void run(Runnable r) {
        w.sync(() -> {
            r.run();
            return null;
        });
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    // ---- users ----

    public UserInfo selfInfo() {
        return w.sync(() -> ImWorld.copy(w.user(userID)));
    }

    /** Unknown IDs are left out. */
    public List<UserInfo> usersInfo(List<String> userIDs) {
        return w.sync(() -> userIDs.stream().filter(w.users::containsKey)
                .map(id -> ImWorld.copy(w.users.get(id))).collect(Collectors.toList()));
    }

    /** Applies the non-null fields of changes to this user's profile. */
    public void setSelfInfo(UserInfo changes) {
        run(() -> {
            UserInfo u = w.user(userID);
            if (changes.getNickname() != null) u.setNickname(changes.getNickname());
            if (changes.getFaceURL() != null) u.setFaceURL(changes.getFaceURL());
            if (changes.getPhoneNumber() != null) u.setPhoneNumber(changes.getPhoneNumber());
            if (changes.getEmail() != null) u.setEmail(changes.getEmail());
            if (changes.getGender() != null) u.setGender(changes.getGender());
            if (changes.getBirth() != null) u.setBirth(changes.getBirth());
            w.emit(userID, OnUserListener.class, OnUserListener::onSelfInfoUpdated, ImWorld.copy(u));
            for (String f : ImWorld.set(w.friends, userID)) {
                w.emit(f, OnFriendshipListener.class, OnFriendshipListener::onFriendInfoChanged, ImWorld.copy(u));
            }
        });
    }

    // ---- friends and blacklist ----

    public List<UserInfo> friends() {
        return w.sync(() -> usersInfo(new ArrayList<>(ImWorld.set(w.friends, userID))));
    }

    public List<UserInfo> blacklist() {
        return w.sync(() -> usersInfo(new ArrayList<>(ImWorld.set(w.blacks, userID))));
    }

    /** Newest first, those sent to this user. */
    public List<FriendApplicationInfo> friendApplications() {
        return w.sync(() -> w.friendApps.stream()
                .filter(a -> userID.equals(a.getToUserID()))
                .map(w::view).collect(Collectors.toList()));
    }

    public void addFriend(String toUserID, String reqMsg) {
        run(() -> {
            w.user(toUserID);
            if (toUserID.equals(userID)) throw new ImError(ErrorCode.ARGS, "cannot add yourself");
            if (ImWorld.set(w.friends, userID).contains(toUserID)) throw new ImError(ErrorCode.ALREADY, "already friends");
            if (ImWorld.set(w.blacks, toUserID).contains(userID)) throw new ImError(ErrorCode.BLOCKED, "blocked by " + toUserID);
            w.friendApps.removeIf(a -> a.getFromUserID().equals(userID) && a.getToUserID().equals(toUserID));
            FriendApplicationInfo a = new FriendApplicationInfo();
            a.setFromUserID(userID);
            a.setToUserID(toUserID);
            a.setReqMsg(reqMsg);
            w.friendApps.add(0, a);
            friendEvent(a, OnFriendshipListener::onFriendApplicationAdded);
        });
    }

    public void acceptFriend(String fromUserID) {
        handleFriend(fromUserID, true, "");
    }

    /** Accepts or refuses fromUserID's pending request to this user. */
    public void handleFriend(String fromUserID, boolean accept, String handleMsg) {
        run(() -> {
            FriendApplicationInfo a = w.friendApps.stream().filter(x -> x.getHandleResult() == 0
                            && x.getFromUserID().equals(fromUserID) && x.getToUserID().equals(userID)).findFirst()
                    .orElseThrow(() -> new ImError(ErrorCode.NOT_FOUND, "no request from " + fromUserID));
            a.setHandleResult(accept ? 1 : -1);
            a.setHandleMsg(handleMsg);
            friendEvent(a, accept ? OnFriendshipListener::onFriendApplicationAccepted
                    : OnFriendshipListener::onFriendApplicationRejected);
            if (!accept) return;
            ImWorld.set(w.friends, userID).add(fromUserID);
            ImWorld.set(w.friends, fromUserID).add(userID);
            w.emit(userID, OnFriendshipListener.class, OnFriendshipListener::onFriendAdded, ImWorld.copy(w.user(fromUserID)));
            w.emit(fromUserID, OnFriendshipListener.class, OnFriendshipListener::onFriendAdded, ImWorld.copy(w.user(userID)));
            deliver(notice(FRIEND_ADDED, "fromUser", w.user(fromUserID), "toUser", w.user(userID)), fromUserID, null);
        });
    }

    private void friendEvent(FriendApplicationInfo a, BiConsumer<OnFriendshipListener, FriendApplicationInfo> e) {
        w.emit(a.getFromUserID(), OnFriendshipListener.class, e, w.view(a));
        w.emit(a.getToUserID(), OnFriendshipListener.class, e, w.view(a));
    }

    public void addBlacklist(String blockUserID) {
        run(() -> {
            UserInfo u = w.user(blockUserID);
            if (blockUserID.equals(userID)) throw new ImError(ErrorCode.ARGS, "cannot block yourself");
            if (!ImWorld.set(w.blacks, userID).add(blockUserID)) throw new ImError(ErrorCode.ALREADY, "already blocked");
            w.emit(userID, OnFriendshipListener.class, OnFriendshipListener::onBlacklistAdded, ImWorld.copy(u));
        });
    }

    public void removeBlacklist(String blockedUserID) {
        run(() -> {
            if (!ImWorld.set(w.blacks, userID).remove(blockedUserID)) throw new ImError(ErrorCode.NOT_FOUND, "not blocked");
            w.emit(userID, OnFriendshipListener.class, OnFriendshipListener::onBlacklistDeleted, ImWorld.copy(w.user(blockedUserID)));
        });
    }

    // ---- groups ----

    public GroupInfo createGroup(String groupName, String... memberUserIDs) {
        GroupInfo g = new GroupInfo();
        g.setGroupName(groupName);
        return createGroup(g, Arrays.asList(memberUserIDs));
    }

    /** This user owns the new group; the others join it as members. */
    public GroupInfo createGroup(GroupInfo info, List<String> memberUserIDs) {
        return w.sync(() -> {
            memberUserIDs.forEach(w::user);
            GroupInfo g = ImWorld.copy(info);
            String id;
            do id = String.valueOf(100000000 + RANDOM.nextInt(900000000));
            while (w.groups.containsKey(id) || w.users.containsKey(id));
            g.setGroupID(id);
            g.setOwnerUserID(userID);
            g.setCreateTime(System.currentTimeMillis());
            w.groups.put(id, g);
            addMember(g, userID, OWNER);
            for (String m : memberUserIDs) if (!w.members(id).containsKey(m)) addMember(g, m, MEMBER);
            for (String m : w.members(id).keySet()) {
                w.emit(m, OnGroupListener.class, OnGroupListener::onJoinedGroupAdded, ImWorld.copy(g));
            }
            deliver(notice(GROUP_CREATED, "opUser", member(id, userID), "group", g), null, id);
            return ImWorld.copy(g);
        });
    }

    public List<GroupInfo> joinedGroups() {
        return w.sync(() -> w.groups.values().stream().filter(g -> w.members(g.getGroupID()).containsKey(userID))
                .map(ImWorld::copy).collect(Collectors.toList()));
    }

    /** Unknown IDs are left out. */
    public List<GroupInfo> groupsInfo(List<String> groupIDs) {
        return w.sync(() -> groupIDs.stream().filter(w.groups::containsKey)
                .map(id -> ImWorld.copy(w.groups.get(id))).collect(Collectors.toList()));
    }

    /** Owner first, then admins, then members, each by join time. */
    public List<GroupMembersInfo> groupMembers(String groupID, int offset, int count) {
        return w.sync(() -> w.members(w.group(groupID).getGroupID()).values().stream()
                .sorted(Comparator.comparingInt(GroupMembersInfo::getRoleLevel).reversed()
                        .thenComparingLong(GroupMembersInfo::getJoinTime))
                .skip(offset).limit(count).map(w::view).collect(Collectors.toList()));
    }

    /** The members among userIDs. */
    public List<GroupMembersInfo> groupMembersInfo(String groupID, List<String> userIDs) {
        return w.sync(() -> userIDs.stream().map(w.members(groupID)::get).filter(m -> m != null)
                .map(w::view).collect(Collectors.toList()));
    }

    /** Requests to join the groups this user owns or administers, newest first. */
    public List<GroupApplicationInfo> groupApplications() {
        return w.sync(() -> w.groupApps.stream().filter(a -> w.role(a.getGroupID(), userID) >= ADMIN)
                .map(w::view).collect(Collectors.toList()));
    }

    /** Asks to join; the owner and admins decide. */
    public void joinGroup(String groupID, String reqMsg) {
        run(() -> {
            w.group(groupID);
            if (w.members(groupID).containsKey(userID)) throw new ImError(ErrorCode.ALREADY, "already a member");
            w.groupApps.removeIf(a -> a.getGroupID().equals(groupID) && a.getUserID().equals(userID));
            GroupApplicationInfo a = new GroupApplicationInfo();
            a.setGroupID(groupID);
            a.setUserID(userID);
            a.setReqMsg(reqMsg);
            w.groupApps.add(0, a);
            groupAppEvent(a, OnGroupListener::onGroupApplicationAdded);
        });
    }

    public void acceptGroupApplication(String groupID, String fromUserID) {
        handleGroupApplication(groupID, fromUserID, true, "");
    }

    /** An owner or admin accepts or refuses fromUserID's pending request. */
    public void handleGroupApplication(String groupID, String fromUserID, boolean accept, String handleMsg) {
        run(() -> {
            GroupInfo g = w.group(groupID);
            needRole(groupID, ADMIN);
            GroupApplicationInfo a = w.groupApps.stream().filter(x -> x.getHandleResult() == 0
                            && x.getGroupID().equals(groupID) && x.getUserID().equals(fromUserID)).findFirst()
                    .orElseThrow(() -> new ImError(ErrorCode.NOT_FOUND, "no request from " + fromUserID));
            a.setHandleResult(accept ? 1 : -1);
            a.setHandleMsg(handleMsg);
            groupAppEvent(a, accept ? OnGroupListener::onGroupApplicationAccepted : OnGroupListener::onGroupApplicationRejected);
            if (!accept) return;
            GroupMembersInfo m = addMember(g, fromUserID, MEMBER);
            w.emit(fromUserID, OnGroupListener.class, OnGroupListener::onJoinedGroupAdded, ImWorld.copy(g));
            for (String u : w.members(groupID).keySet()) {
                if (u.equals(fromUserID)) continue;
                w.emit(u, OnGroupListener.class, OnGroupListener::onGroupMemberAdded, w.view(m));
                w.emit(u, OnGroupListener.class, OnGroupListener::onGroupInfoChanged, ImWorld.copy(g));
            }
            deliver(notice(MEMBER_ENTER, "opUser", member(groupID, userID), "entrantUser", w.view(m), "group", g), null, groupID);
        });
    }

    private void groupAppEvent(GroupApplicationInfo a, BiConsumer<OnGroupListener, GroupApplicationInfo> e) {
        Collection<String> to = new LinkedHashSet<>(admins(a.getGroupID()));
        to.add(a.getUserID());
        for (String u : to) w.emit(u, OnGroupListener.class, e, w.view(a));
    }

    /** Members leave; the owner must transfer or dismiss the group instead. */
    public void quitGroup(String groupID) {
        run(() -> {
            GroupInfo g = w.group(groupID);
            int role = w.role(groupID, userID);
            if (role == 0) throw new ImError(ErrorCode.NOT_FOUND, "not a member");
            if (role == OWNER) throw new ImError(ErrorCode.NO_PERMISSION, "the owner cannot quit");
            GroupMembersInfo m = w.view(w.members(groupID).remove(userID));
            g.setMemberCount(w.members(groupID).size());
            w.emit(userID, OnGroupListener.class, OnGroupListener::onJoinedGroupDeleted, ImWorld.copy(g));
            for (String u : w.members(groupID).keySet()) {
                w.emit(u, OnGroupListener.class, OnGroupListener::onGroupMemberDeleted, ImWorld.copy(m));
                w.emit(u, OnGroupListener.class, OnGroupListener::onGroupInfoChanged, ImWorld.copy(g));
            }
            deliver(notice(MEMBER_QUIT, "quitUser", m, "group", g), null, groupID);
        });
    }

    /** The owner ends the group for everyone. */
    public void dismissGroup(String groupID) {
        run(() -> {
            GroupInfo g = w.group(groupID);
            needRole(groupID, OWNER);
            deliver(notice(GROUP_DISMISSED, "opUser", member(groupID, userID), "group", g), null, groupID);
            for (String u : w.members(groupID).keySet()) {
                w.emit(u, OnGroupListener.class, OnGroupListener::onJoinedGroupDeleted, ImWorld.copy(g));
            }
            w.groups.remove(groupID);
            w.members.remove(groupID);
            w.groupApps.removeIf(a -> a.getGroupID().equals(groupID));
        });
    }

    public void transferGroupOwner(String groupID, String newOwnerUserID) {
        run(() -> {
            GroupInfo g = w.group(groupID);
            needRole(groupID, OWNER);
            GroupMembersInfo to = w.members(groupID).get(newOwnerUserID);
            if (to == null || to.getUserID().equals(userID)) throw new ImError(ErrorCode.ARGS, "not another member");
            w.members(groupID).get(userID).setRoleLevel(MEMBER);
            to.setRoleLevel(OWNER);
            g.setOwnerUserID(newOwnerUserID);
            memberChanged(groupID, userID, newOwnerUserID);
            for (String u : w.members(groupID).keySet()) {
                w.emit(u, OnGroupListener.class, OnGroupListener::onGroupInfoChanged, ImWorld.copy(g));
            }
            deliver(notice(GROUP_OWNER_TRANSFERRED, "opUser", member(groupID, userID),
                    "newGroupOwner", w.view(to), "group", g), null, groupID);
        });
    }

    /** The owner makes a member an admin (60) or a plain member (20). */
    public void setRole(String groupID, String memberUserID, int roleLevel) {
        run(() -> {
            w.group(groupID);
            needRole(groupID, OWNER);
            GroupMembersInfo m = w.members(groupID).get(memberUserID);
            if (m == null || m.getRoleLevel() == OWNER || (roleLevel != ADMIN && roleLevel != MEMBER)) {
                throw new ImError(ErrorCode.ARGS, "not a member, or not a role to give");
            }
            m.setRoleLevel(roleLevel);
            memberChanged(groupID, memberUserID);
        });
    }

    /** An owner or admin changes the non-null name, face or announcement; an announcement is posted (1502). */
    public void setGroupInfo(GroupInfo changes) {
        run(() -> {
            GroupInfo g = w.group(changes.getGroupID());
            needRole(g.getGroupID(), ADMIN);
            if (changes.getGroupName() != null) g.setGroupName(changes.getGroupName());
            if (changes.getFaceURL() != null) g.setFaceURL(changes.getFaceURL());
            if (changes.getNotification() != null) g.setNotification(changes.getNotification());
            for (String u : w.members(g.getGroupID()).keySet()) {
                w.emit(u, OnGroupListener.class, OnGroupListener::onGroupInfoChanged, ImWorld.copy(g));
            }
            if (changes.getNotification() != null) {
                deliver(notice(GROUP_ANNOUNCEMENT, "opUser", member(g.getGroupID(), userID), "group", g), null, g.getGroupID());
            }
        });
    }

    public void setGroupNotification(String groupID, String text) {
        GroupInfo g = new GroupInfo();
        g.setGroupID(groupID);
        g.setNotification(text);
        setGroupInfo(g);
    }

    private GroupMembersInfo addMember(GroupInfo g, String memberUserID, int roleLevel) {
        GroupMembersInfo m = new GroupMembersInfo();
        m.setGroupID(g.getGroupID());
        m.setUserID(memberUserID);
        m.setRoleLevel(roleLevel);
        m.setJoinTime(now());
        w.members(g.getGroupID()).put(memberUserID, m);
        g.setMemberCount(w.members(g.getGroupID()).size());
        return m;
    }

    private GroupMembersInfo member(String groupID, String memberUserID) {
        return w.view(w.members(groupID).get(memberUserID));
    }

    private void needRole(String groupID, int roleLevel) {
        if (w.role(groupID, userID) < roleLevel) throw new ImError(ErrorCode.NO_PERMISSION, "no permission in group " + groupID);
    }

    private List<String> admins(String groupID) {
        return w.members(groupID).values().stream().filter(m -> m.getRoleLevel() >= ADMIN)
                .map(GroupMembersInfo::getUserID).collect(Collectors.toList());
    }

    private void memberChanged(String groupID, String... changed) {
        for (String u : w.members(groupID).keySet()) {
            for (String c : changed) {
                w.emit(u, OnGroupListener.class, OnGroupListener::onGroupMemberInfoChanged, member(groupID, c));
            }
        }
    }

    // ---- conversations and messages ----

    /** Pinned first, then newest first. */
    public List<ConversationInfo> conversations() {
        return w.sync(() -> w.convs(userID).values().stream().map(w::view)
                .sorted(Comparator.comparing((ConversationInfo c) -> !c.isPinned())
                        .thenComparing(ConversationInfo::getLatestMsgSendTime, Comparator.reverseOrder()))
                .collect(Collectors.toList()));
    }

    public void pinConversation(String conversationID, boolean pinned) {
        run(() -> {
            ConversationInfo c = own(conversationID);
            c.setPinned(pinned);
            conversationEvent(userID, c, false);
        });
    }

    /** 0: notify; otherwise messages arrive muted. */
    public void setRecvMsgOpt(String conversationID, int opt) {
        run(() -> {
            ConversationInfo c = own(conversationID);
            c.setRecvMsgOpt(opt);
            conversationEvent(userID, c, false);
        });
    }

    /** Drops the conversation from this user's list and hides its messages for them. */
    public void deleteConversation(String conversationID) {
        run(() -> {
            own(conversationID);
            visible(conversationID).forEach(m -> w.deleted.add(userID + "/" + m.getClientMsgID()));
            w.convs(userID).remove(conversationID);
            unreadEvent(userID);
        });
    }

    private ConversationInfo own(String conversationID) {
        ConversationInfo c = w.convs(userID).get(conversationID);
        if (c == null) throw new ImError(ErrorCode.NOT_FOUND, "no conversation " + conversationID);
        return c;
    }

    /** The conversation with a user (sessionType 1) or a group (3), empty if nothing was sent yet. */
    public ConversationInfo conversation(String sourceID, int sessionType) {
        return w.sync(() -> {
            boolean group = sessionType == GROUP_CHAT;
            String id = group ? "sg_" + w.group(sourceID).getGroupID() : ImWorld.singleID(userID, w.user(sourceID).getUserID());
            ConversationInfo c = w.convs(userID).get(id);
            return w.view(c != null ? c : newConversation(id, group ? null : sourceID, group ? sourceID : null));
        });
    }

    private ConversationInfo newConversation(String id, String otherUserID, String groupID) {
        ConversationInfo c = new ConversationInfo();
        c.setConversationID(id);
        c.setConversationType(groupID != null ? GROUP_CHAT : SINGLE_CHAT);
        c.setUserID(otherUserID);
        c.setGroupID(groupID);
        return c;
    }

    /** Up to count messages before startClientMsgID (null: the newest), oldest first. */
    public List<Message> history(String conversationID, String startClientMsgID, int count) {
        return w.sync(() -> {
            if (!w.convs(userID).containsKey(conversationID)) return new ArrayList<Message>();
            List<Message> all = visible(conversationID);
            int end = startClientMsgID == null ? all.size() : Math.max(0, all.indexOf(byID(startClientMsgID)));
            return all.subList(Math.max(0, end - count), end).stream().map(ImWorld::copy).collect(Collectors.toList());
        });
    }

    private List<Message> visible(String conversationID) {
        return w.messages.getOrDefault(conversationID, new ArrayList<>()).stream()
                .filter(m -> !w.deleted.contains(userID + "/" + m.getClientMsgID())).collect(Collectors.toList());
    }

    private static Message byID(String clientMsgID) {
        Message m = new Message();
        m.setClientMsgID(clientMsgID);
        return m;
    }

    public void markRead(String conversationID) {
        run(() -> {
            ConversationInfo c = w.convs(userID).get(conversationID);
            if (c == null) return;
            c.setUnreadCount(0);
            c.setGroupAtType(AT_NONE);
            conversationEvent(userID, c, false);
            unreadEvent(userID);
        });
    }

    /** Stores and delivers m (made by MessageManager) to recvID or to the members of groupID. */
    public Message send(Message m, String recvID, String groupID) {
        return w.sync(() -> {
            boolean group = !ImWorld.empty(groupID);
            if (m == null || group == !ImWorld.empty(recvID)) throw new ImError(ErrorCode.ARGS, "need a message and one receiver");
            if (group && w.role(w.group(groupID).getGroupID(), userID) == 0) {
                throw new ImError(ErrorCode.NO_PERMISSION, "not a member of " + groupID);
            }
            if (!group && ImWorld.set(w.blacks, w.user(recvID).getUserID()).contains(userID)) {
                throw new ImError(ErrorCode.BLOCKED, "blocked by " + recvID);
            }
            return deliver(m, group ? null : recvID, group ? groupID : null);
        });
    }

    /** Sends a text to a user or a group (by ID). */
    public Message sendText(String to, String text) {
        return sendTo(to, messages().createTextMessage(text));
    }

    public Message sendAtText(String groupID, String text, String... atUserIDs) {
        return send(messages().createTextAtMessage(text, Arrays.asList(atUserIDs), null), null, groupID);
    }

    public Message sendPicture(String to, File picture) {
        File f = upload(picture.getPath(), p -> { });
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getPath(), o);
        PictureInfo p = new PictureInfo();
        p.setUrl(url(f));
        p.setType(mimeType(f));
        p.setSize(f.length());
        p.setWidth(Math.max(o.outWidth, 1));
        p.setHeight(Math.max(o.outHeight, 1));
        return sendTo(to, messages().createImageMessageByURL(picture.getPath(), p, p, p));
    }

    private Message sendTo(String to, Message m) {
        return w.sync(() -> w.groups.containsKey(to) ? send(m, null, to) : send(m, to, null));
    }

    private static MessageManager messages() {
        return OpenIMClient.getInstance().messageManager;
    }

    /** Sender or group owner/admin: the message becomes a revoke notice (2101) for everyone. */
    public void revoke(String clientMsgID) {
        run(() -> {
            Message m = w.messages.values().stream().flatMap(List::stream)
                    .filter(x -> x.getClientMsgID().equals(clientMsgID)).findFirst()
                    .orElseThrow(() -> new ImError(ErrorCode.NOT_FOUND, "no message " + clientMsgID));
            if (!m.getSendID().equals(userID) && (m.getGroupID() == null || w.role(m.getGroupID(), userID) < ADMIN)) {
                throw new ImError(ErrorCode.NO_PERMISSION, "cannot revoke " + clientMsgID);
            }
            Message n = notice(REVOKE, "revokerID", userID, "revokerNickname", w.user(userID).getNickname(),
                    "clientMsgID", clientMsgID, "revokeTime", now(), "sourceMessageSendID", m.getSendID());
            m.setContentType(REVOKE);
            m.setNotificationElem(n.getNotificationElem());
            m.setTextElem(null);
            m.setPictureElem(null);
            m.setSoundElem(null);
            m.setFaceElem(null);
            m.setAtTextElem(null);
            m.setQuoteElem(null);
            String id = ImWorld.conversationID(m);
            w.convs.forEach((u, cs) -> {
                ConversationInfo c = cs.get(id);
                if (c == null) return;
                Message latest = ImWorld.GSON.fromJson(c.getLatestMsg(), Message.class);
                if (latest != null && clientMsgID.equals(latest.getClientMsgID())) {
                    c.setLatestMsg(ImWorld.GSON.toJson(m));
                    conversationEvent(u, c, false);
                }
                if (!u.equals(userID)) w.emit(u, OnAdvanceMsgListener.class, OnAdvanceMsgListener::onMessageRevoked, ImWorld.copy(m));
            });
        });
    }

    /** Hides the message for this user only. */
    public void deleteMessage(String conversationID, String clientMsgID) {
        run(() -> {
            List<Message> all = visible(conversationID);
            if (!all.contains(byID(clientMsgID))) throw new ImError(ErrorCode.NOT_FOUND, "no message " + clientMsgID);
            w.deleted.add(userID + "/" + clientMsgID);
            ConversationInfo c = w.convs(userID).get(conversationID);
            Message last = all.get(all.size() - 1);
            if (c != null && last.getClientMsgID().equals(clientMsgID)) {
                c.setLatestMsg(all.size() > 1 ? ImWorld.GSON.toJson(all.get(all.size() - 2)) : null);
                conversationEvent(userID, c, false);
            }
        });
    }

    /**
     * Notifications are built here as JSON holding only the keys and values passed in. The SDK
     * receives its notifications from its server.
     */
    private Message notice(int contentType, Object... keysAndValues) {
        Map<String, Object> detail = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) detail.put((String) keysAndValues[i], keysAndValues[i + 1]);
        NotificationElem e = new NotificationElem();
        e.setDetail(ImWorld.GSON.toJson(detail));
        Message m = new Message();
        m.setContentType(contentType);
        m.setNotificationElem(e);
        return m;
    }

    /**
     * Delivery here happens in one process: the copy is added to the shared message store, and
     * each receiver's conversation, unread count and listeners are updated before the call
     * returns. The SDK instead sends the message through its server, and other users receive it
     * from there.
     */
    private Message deliver(Message src, String recvID, String groupID) {
        Message m = ImWorld.copy(src);
        UserInfo me = w.user(userID);
        if (m.getClientMsgID() == null) m.setClientMsgID(UUID.randomUUID().toString().replace("-", ""));
        m.setSendID(userID);
        m.setSenderNickname(me.getNickname());
        m.setSenderFaceUrl(me.getFaceURL());
        m.setRecvID(recvID);
        m.setGroupID(groupID);
        m.setSessionType(groupID != null ? GROUP_CHAT : SINGLE_CHAT);
        // The send time comes from this device's clock, and the status is set straight to sent,
        // with no sending stage and no later failure. A refusal throws before anything is stored.
        // In the SDK, the send ends as sent or failed only after its server answers.
        m.setSendTime(now());
        m.setStatus(MSG_SENT);
        String id = ImWorld.conversationID(m);
        w.messages.computeIfAbsent(id, k -> new ArrayList<>()).add(m);
        String json = ImWorld.GSON.toJson(m);
        Collection<String> to = groupID != null ? w.members(groupID).keySet() : new LinkedHashSet<>(Arrays.asList(userID, recvID));
        List<String> at = m.getAtTextElem() == null || m.getAtTextElem().getAtUserList() == null
                ? new ArrayList<>() : m.getAtTextElem().getAtUserList();
        for (String u : to) {
            ConversationInfo c = w.convs(u).get(id);
            boolean isNew = c == null;
            if (isNew) {
                c = newConversation(id, groupID == null ? (u.equals(userID) ? recvID : userID) : null, groupID);
                w.convs(u).put(id, c);
            }
            c.setLatestMsg(json);
            c.setLatestMsgSendTime(m.getSendTime());
            if (!u.equals(userID)) {
                c.setUnreadCount(c.getUnreadCount() + 1);
                int t = (at.contains(u) ? AT_ME : 0) | (at.contains(AT_ALL_TAG) ? AT_ALL : 0);
                int old = c.getGroupAtType();
                if (t != 0) c.setGroupAtType(old == AT_ME || old == AT_ALL ? old | t : t);
                if (m.getContentType() == GROUP_ANNOUNCEMENT) c.setGroupAtType(AT_GROUP_NOTIFICATION);
            }
            conversationEvent(u, c, isNew);
            if (!u.equals(userID)) {
                w.emit(u, OnAdvanceMsgListener.class, OnAdvanceMsgListener::onRecvNewMessage, ImWorld.copy(m));
                unreadEvent(u);
            }
        }
        return ImWorld.copy(m);
    }

    private void conversationEvent(String u, ConversationInfo c, boolean isNew) {
        w.emit(u, OnConversationListener.class, isNew ? OnConversationListener::onNewConversation
                : OnConversationListener::onConversationChanged, Arrays.asList(w.view(c)));
    }

    private void unreadEvent(String u) {
        w.emit(u, OnConversationListener.class, OnConversationListener::onTotalUnreadMessageCountChanged,
                w.convs(u).values().stream().mapToInt(ConversationInfo::getUnreadCount).sum());
    }

    // ---- files ----

    /**
     * Stores a copy of a file (path or content:// URI) under dataDir/openim-standin/files, telling
     * progress the bytes written per 64 KiB.
     */
    public File upload(String source, LongConsumer progress) {
        return w.sync(() -> {
            if (w.dataDir == null) throw new ImError(ErrorCode.NOT_INIT, "initSDK first");
            File dir = new File(w.dataDir, "openim-standin/files");
            String name = source == null ? "" : source.substring(source.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            File out = new File(dir, UUID.randomUUID() + (dot >= 0 ? name.substring(dot) : ""));
            dir.mkdirs();
            try (InputStream in = new File(source).isFile() ? new FileInputStream(source)
                    : w.app.getContentResolver().openInputStream(Uri.parse(source));
                 OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[65536];
                long done = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    os.write(buf, 0, n);
                    progress.accept(done += n);
                }
            } catch (IOException | RuntimeException e) {
                out.delete();
                throw new ImError(ErrorCode.FILE, "file not found: " + source);
            }
            return out;
        });
    }

    public static String url(File stored) {
        return "file://" + stored.getAbsolutePath();
    }

    public static String mimeType(File f) {
        String t = URLConnection.guessContentTypeFromName(f.getName());
        return t == null ? "application/octet-stream" : t;
    }
}
