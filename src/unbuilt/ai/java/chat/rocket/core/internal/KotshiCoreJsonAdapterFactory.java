/*
 * Hands Moshi an adapter for each type in a fixed list of model and payload types when Moshi asks
 * this factory. Moshi calls create with the requested type, its qualifier annotations and itself.
 * The method first matches three generic types by their raw type and passes along their type
 * arguments. It then compares the type against each concrete class in turn and builds a new
 * adapter on a match. A request that carries annotations, or whose type is not in the list, gets
 * null, which lets Moshi try its other factories.
 */
package chat.rocket.core.internal;

import chat.rocket.core.internal.model.CasData;
import chat.rocket.core.internal.model.CasLoginPayload;
import chat.rocket.core.internal.model.ChatRoomAnnouncementPayload;
import chat.rocket.core.internal.model.ChatRoomDescriptionPayload;
import chat.rocket.core.internal.model.ChatRoomFavoritePayload;
import chat.rocket.core.internal.model.ChatRoomJoinCodePayload;
import chat.rocket.core.internal.model.ChatRoomNamePayload;
import chat.rocket.core.internal.model.ChatRoomPayload;
import chat.rocket.core.internal.model.ChatRoomReadOnlyPayload;
import chat.rocket.core.internal.model.ChatRoomTopicPayload;
import chat.rocket.core.internal.model.ChatRoomTypePayload;
import chat.rocket.core.internal.model.CommandPayload;
import chat.rocket.core.internal.model.ConfigurationsPayload;
import chat.rocket.core.internal.model.CreateNewChannelPayload;
import chat.rocket.core.internal.model.DeletePayload;
import chat.rocket.core.internal.model.EmailLoginPayload;
import chat.rocket.core.internal.model.ForgotPasswordPayload;
import chat.rocket.core.internal.model.KotshiCasDataJsonAdapter;
import chat.rocket.core.internal.model.KotshiCasLoginPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiChatRoomAnnouncementPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiChatRoomDescriptionPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiChatRoomFavoritePayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiChatRoomJoinCodePayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiChatRoomNamePayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiChatRoomPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiChatRoomReadOnlyPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiChatRoomTopicPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiChatRoomTypePayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiCommandPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiConfigurationsPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiCreateNewChannelPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiDeletePayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiEmailLoginPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiForgotPasswordPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiLdapLoginPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiOauthDataJsonAdapter;
import chat.rocket.core.internal.model.KotshiOauthLoginPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiOwnBasicInformationPayloadDataJsonAdapter;
import chat.rocket.core.internal.model.KotshiOwnBasicInformationPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiPostMessagePayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiPushRegistrationPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiPushUnregistrationPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiReactionPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiSamlLoginPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiSendMessageBodyJsonAdapter;
import chat.rocket.core.internal.model.KotshiServerInfoResponseJsonAdapter;
import chat.rocket.core.internal.model.KotshiSignUpPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiSubscriptionJsonAdapter;
import chat.rocket.core.internal.model.KotshiTypedResponseJsonAdapter;
import chat.rocket.core.internal.model.KotshiUserPayloadDataJsonAdapter;
import chat.rocket.core.internal.model.KotshiUserPayloadJsonAdapter;
import chat.rocket.core.internal.model.KotshiUsernameLoginPayloadJsonAdapter;
import chat.rocket.core.internal.model.LdapLoginPayload;
import chat.rocket.core.internal.model.OauthData;
import chat.rocket.core.internal.model.OauthLoginPayload;
import chat.rocket.core.internal.model.OwnBasicInformationPayload;
import chat.rocket.core.internal.model.OwnBasicInformationPayloadData;
import chat.rocket.core.internal.model.PostMessagePayload;
import chat.rocket.core.internal.model.PushRegistrationPayload;
import chat.rocket.core.internal.model.PushUnregistrationPayload;
import chat.rocket.core.internal.model.ReactionPayload;
import chat.rocket.core.internal.model.SamlLoginPayload;
import chat.rocket.core.internal.model.SendMessageBody;
import chat.rocket.core.internal.model.ServerInfoResponse;
import chat.rocket.core.internal.model.SignUpPayload;
import chat.rocket.core.internal.model.Subscription;
import chat.rocket.core.internal.model.TypedResponse;
import chat.rocket.core.internal.model.UserPayload;
import chat.rocket.core.internal.model.UserPayloadData;
import chat.rocket.core.internal.model.UsernameLoginPayload;
import chat.rocket.core.internal.realtime.socket.message.model.KotshiSocketMessageJsonAdapter;
import chat.rocket.core.internal.realtime.socket.message.model.SocketMessage;
import chat.rocket.core.internal.realtime.socket.model.KotshiSocketTokenJsonAdapter;
import chat.rocket.core.internal.realtime.socket.model.SocketToken;
import chat.rocket.core.model.ChatRoomRole;
import chat.rocket.core.model.Command;
import chat.rocket.core.model.CustomEmoji;
import chat.rocket.core.model.DeleteResult;
import chat.rocket.core.model.Email;
import chat.rocket.core.model.KotshiChatRoomRoleJsonAdapter;
import chat.rocket.core.model.KotshiCommandJsonAdapter;
import chat.rocket.core.model.KotshiCustomEmojiJsonAdapter;
import chat.rocket.core.model.KotshiDeleteResultJsonAdapter;
import chat.rocket.core.model.KotshiEmailJsonAdapter;
import chat.rocket.core.model.KotshiMessageJsonAdapter;
import chat.rocket.core.model.KotshiMyselfJsonAdapter;
import chat.rocket.core.model.KotshiPagedResultJsonAdapter;
import chat.rocket.core.model.KotshiPermissionJsonAdapter;
import chat.rocket.core.model.KotshiPushTokenJsonAdapter;
import chat.rocket.core.model.KotshiReadReceiptJsonAdapter;
import chat.rocket.core.model.KotshiRemovedJsonAdapter;
import chat.rocket.core.model.KotshiRoomJsonAdapter;
import chat.rocket.core.model.KotshiSpotlightResultJsonAdapter;
import chat.rocket.core.model.KotshiUserRoleJsonAdapter;
import chat.rocket.core.model.KotshiValueJsonAdapter;
import chat.rocket.core.model.Message;
import chat.rocket.core.model.Myself;
import chat.rocket.core.model.PagedResult;
import chat.rocket.core.model.Permission;
import chat.rocket.core.model.PushToken;
import chat.rocket.core.model.ReadReceipt;
import chat.rocket.core.model.Removed;
import chat.rocket.core.model.Room;
import chat.rocket.core.model.SpotlightResult;
import chat.rocket.core.model.UserRole;
import chat.rocket.core.model.Value;
import chat.rocket.core.model.attachment.Field;
import chat.rocket.core.model.attachment.GenericAttachment;
import chat.rocket.core.model.attachment.KotshiFieldJsonAdapter;
import chat.rocket.core.model.attachment.KotshiGenericAttachmentJsonAdapter;
import chat.rocket.core.model.attachment.KotshiUserDataJsonAdapter;
import chat.rocket.core.model.attachment.UserData;
import chat.rocket.core.model.attachment.actions.ButtonAction;
import chat.rocket.core.model.attachment.actions.KotshiButtonActionJsonAdapter;
import chat.rocket.core.model.url.KotshiMetaJsonAdapter;
import chat.rocket.core.model.url.KotshiParsedUrlJsonAdapter;
import chat.rocket.core.model.url.KotshiUrlJsonAdapter;
import chat.rocket.core.model.url.Meta;
import chat.rocket.core.model.url.ParsedUrl;
import chat.rocket.core.model.url.Url;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Holds no fields, so create keeps no state between calls and requests for different types do not
 * affect each other.
 */
final class KotshiCoreJsonAdapterFactory extends CoreJsonAdapterFactory {
  /**
   * For example, create(Room.class, emptySet, moshi) returns a new KotshiRoomJsonAdapter, while
   * create(String.class, emptySet, moshi) passes every check and returns the final null.
   */
  @Override public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations,
      Moshi moshi) {
    // Qualified requests are left to other factories even when the type itself is listed below, so
    // a Room requested with any annotation gets null here.
    if (!annotations.isEmpty()) return null;

    // Generic uses such as PagedResult<Room> reach Moshi as a ParameterizedType, not as a class
    // object, so they must be matched through getRawType before the class comparisons. A
    // ParameterizedType is never equal to a Class, so List<Room> or any other generic type outside
    // these three fails every check below and ends at null.
    if (type instanceof ParameterizedType) {
      ParameterizedType parameterizedType = (ParameterizedType) type;
      Type rawType = parameterizedType.getRawType();
      if (rawType.equals(PagedResult.class)) {
        // The actual type arguments let the adapter resolve adapters for its element types; for
        // PagedResult<Room> the array is [Room.class].
        return new KotshiPagedResultJsonAdapter(moshi, parameterizedType.getActualTypeArguments());
      }
      if (rawType.equals(Value.class)) {
        // Value follows the same pattern; for Value<String> the adapter receives the single
        // argument String.class.
        return new KotshiValueJsonAdapter(moshi, parameterizedType.getActualTypeArguments());
      }
      if (rawType.equals(TypedResponse.class)) {
        // A bare PagedResult.class, Value.class or TypedResponse.class has no type arguments, is
        // not a ParameterizedType, and has no class branch below, so it also gets null.
        return new KotshiTypedResponseJsonAdapter(moshi, parameterizedType.getActualTypeArguments());
      }
    }

    // Each branch from here tests equality with one concrete class, so at most one branch can
    // match and their order does not change the result. Adapters built with moshi can fetch
    // adapters for nested values from it; those built with no arguments receive no Moshi instance.
    if (type.equals(Room.class)) {
      return new KotshiRoomJsonAdapter(moshi);
    }
    // ChatRoomRole gets moshi, as Room does.
    if (type.equals(ChatRoomRole.class)) {
      return new KotshiChatRoomRoleJsonAdapter(moshi);
    }
    if (type.equals(Email.class)) {
      // The Email, UserData, Field and ButtonAction adapters take no constructor arguments.
      return new KotshiEmailJsonAdapter();
    }
    if (type.equals(UserData.class)) {
      return new KotshiUserDataJsonAdapter();
    }
    if (type.equals(Field.class)) {
      return new KotshiFieldJsonAdapter();
    }
    if (type.equals(ButtonAction.class)) {
      return new KotshiButtonActionJsonAdapter();
    }
    if (type.equals(GenericAttachment.class)) {
      // GenericAttachment is handed moshi, and so are SpotlightResult and PushToken below.
      return new KotshiGenericAttachmentJsonAdapter(moshi);
    }
    if (type.equals(SpotlightResult.class)) {
      return new KotshiSpotlightResultJsonAdapter(moshi);
    }
    if (type.equals(PushToken.class)) {
      return new KotshiPushTokenJsonAdapter(moshi);
    }
    // The Removed and DeleteResult adapters are built without moshi.
    if (type.equals(Removed.class)) {
      return new KotshiRemovedJsonAdapter();
    }
    if (type.equals(CustomEmoji.class)) {
      return new KotshiCustomEmojiJsonAdapter(moshi);
    }
    if (type.equals(DeleteResult.class)) {
      return new KotshiDeleteResultJsonAdapter();
    }
    // Myself and Message are distinct classes with separate branches; an adapter for one is never
    // returned for the other.
    if (type.equals(Myself.class)) {
      return new KotshiMyselfJsonAdapter(moshi);
    }
    if (type.equals(Message.class)) {
      return new KotshiMessageJsonAdapter(moshi);
    }
    if (type.equals(Permission.class)) {
      return new KotshiPermissionJsonAdapter(moshi);
    }
    // Meta and Url take moshi, while ParsedUrl, which sits between them, is built without it.
    if (type.equals(Meta.class)) {
      return new KotshiMetaJsonAdapter(moshi);
    }
    if (type.equals(ParsedUrl.class)) {
      return new KotshiParsedUrlJsonAdapter();
    }
    if (type.equals(Url.class)) {
      return new KotshiUrlJsonAdapter(moshi);
    }
    if (type.equals(Command.class)) {
      return new KotshiCommandJsonAdapter();
    }
    // ReadReceipt and UserRole close the list of public model classes; the internal payload
    // classes follow.
    if (type.equals(ReadReceipt.class)) {
      return new KotshiReadReceiptJsonAdapter(moshi);
    }
    if (type.equals(UserRole.class)) {
      return new KotshiUserRoleJsonAdapter(moshi);
    }
    // Internal payload classes are matched by the same equals comparison as the public models, so
    // their package has no effect on how they are found.
    if (type.equals(DeletePayload.class)) {
      return new KotshiDeletePayloadJsonAdapter();
    }
    if (type.equals(SendMessageBody.class)) {
      return new KotshiSendMessageBodyJsonAdapter(moshi);
    }
    // Requesting a subclass or superclass of a listed class does not match, because equals on
    // Class objects is exact.
    if (type.equals(ForgotPasswordPayload.class)) {
      return new KotshiForgotPasswordPayloadJsonAdapter();
    }
    if (type.equals(ReactionPayload.class)) {
      return new KotshiReactionPayloadJsonAdapter();
    }
    if (type.equals(PostMessagePayload.class)) {
      return new KotshiPostMessagePayloadJsonAdapter(moshi);
    }
    // UserPayload and UserPayloadData are separate classes with separate branches, so one match
    // does not cover the other; OwnBasicInformationPayload and its Data class below work the same
    // way.
    if (type.equals(UserPayload.class)) {
      return new KotshiUserPayloadJsonAdapter(moshi);
    }
    if (type.equals(OwnBasicInformationPayloadData.class)) {
      return new KotshiOwnBasicInformationPayloadDataJsonAdapter();
    }
    if (type.equals(ChatRoomAnnouncementPayload.class)) {
      return new KotshiChatRoomAnnouncementPayloadJsonAdapter();
    }
    // OauthData and OauthLoginPayload below are distinct types; OauthLoginPayload's adapter is
    // given moshi and OauthData's is not.
    if (type.equals(OauthData.class)) {
      return new KotshiOauthDataJsonAdapter();
    }
    if (type.equals(Subscription.class)) {
      return new KotshiSubscriptionJsonAdapter(moshi);
    }
    // CreateNewChannelPayload is handed moshi, unlike the ChatRoom payloads around it.
    if (type.equals(CreateNewChannelPayload.class)) {
      return new KotshiCreateNewChannelPayloadJsonAdapter(moshi);
    }
    if (type.equals(ChatRoomPayload.class)) {
      return new KotshiChatRoomPayloadJsonAdapter();
    }
    if (type.equals(OwnBasicInformationPayload.class)) {
      return new KotshiOwnBasicInformationPayloadJsonAdapter(moshi);
    }
    if (type.equals(ChatRoomFavoritePayload.class)) {
      return new KotshiChatRoomFavoritePayloadJsonAdapter();
    }
    if (type.equals(UserPayloadData.class)) {
      return new KotshiUserPayloadDataJsonAdapter();
    }
    if (type.equals(UsernameLoginPayload.class)) {
      return new KotshiUsernameLoginPayloadJsonAdapter();
    }
    // CasLoginPayload gets moshi, and CasData is matched by its own branch further down with a
    // no-argument adapter.
    if (type.equals(CasLoginPayload.class)) {
      return new KotshiCasLoginPayloadJsonAdapter(moshi);
    }
    if (type.equals(ChatRoomTopicPayload.class)) {
      return new KotshiChatRoomTopicPayloadJsonAdapter();
    }
    if (type.equals(EmailLoginPayload.class)) {
      return new KotshiEmailLoginPayloadJsonAdapter();
    }
    // The push registration and unregistration payloads have separate branches, and both adapters
    // are built without moshi.
    if (type.equals(PushRegistrationPayload.class)) {
      return new KotshiPushRegistrationPayloadJsonAdapter();
    }
    if (type.equals(SamlLoginPayload.class)) {
      return new KotshiSamlLoginPayloadJsonAdapter();
    }
    if (type.equals(ChatRoomJoinCodePayload.class)) {
      return new KotshiChatRoomJoinCodePayloadJsonAdapter();
    }
    if (type.equals(ChatRoomTypePayload.class)) {
      return new KotshiChatRoomTypePayloadJsonAdapter();
    }
    if (type.equals(CasData.class)) {
      return new KotshiCasDataJsonAdapter();
    }
    // LdapLoginPayload, like CasLoginPayload, receives moshi.
    if (type.equals(LdapLoginPayload.class)) {
      return new KotshiLdapLoginPayloadJsonAdapter(moshi);
    }
    if (type.equals(CommandPayload.class)) {
      return new KotshiCommandPayloadJsonAdapter();
    }
    if (type.equals(ChatRoomDescriptionPayload.class)) {
      return new KotshiChatRoomDescriptionPayloadJsonAdapter();
    }
    // ServerInfoResponse is matched as a plain class, unlike the generic TypedResponse that is
    // handled at the top.
    if (type.equals(ServerInfoResponse.class)) {
      return new KotshiServerInfoResponseJsonAdapter();
    }
    if (type.equals(ChatRoomReadOnlyPayload.class)) {
      return new KotshiChatRoomReadOnlyPayloadJsonAdapter();
    }
    // ConfigurationsPayload is handed moshi.
    if (type.equals(ConfigurationsPayload.class)) {
      return new KotshiConfigurationsPayloadJsonAdapter(moshi);
    }
    if (type.equals(PushUnregistrationPayload.class)) {
      return new KotshiPushUnregistrationPayloadJsonAdapter();
    }
    if (type.equals(ChatRoomNamePayload.class)) {
      return new KotshiChatRoomNamePayloadJsonAdapter();
    }
    if (type.equals(SignUpPayload.class)) {
      return new KotshiSignUpPayloadJsonAdapter();
    }
    if (type.equals(OauthLoginPayload.class)) {
      return new KotshiOauthLoginPayloadJsonAdapter(moshi);
    }
    // SocketToken and SocketMessage come from the realtime socket packages but are looked up
    // through this same chain of branches.
    if (type.equals(SocketToken.class)) {
      return new KotshiSocketTokenJsonAdapter(moshi);
    }
    if (type.equals(SocketMessage.class)) {
      return new KotshiSocketMessageJsonAdapter(moshi);
    }

    // Reached by every non-generic class that is not listed and by generic types outside the three
    // at the top; a type with no branch above is never served by this factory.
    return null;
  }
}
