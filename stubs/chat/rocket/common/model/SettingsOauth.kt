// Stand-in for the Rocket.Chat SDK class SettingsOauth (not served by any registry): its services list only.
package chat.rocket.common.model

class SettingsOauth(val services: List<Map<String, Any>>)
