package app.ui

/**
 * The WhatsApp tab: the WhatsApp Business tab over WhatsApp's own video folder, its picked folder
 * tree saved under its own key, and its own video cache.
 */
class WhatsAppFragment : WhatsAppBusinessFragment() {
    override val folderPath = "/storage/emulated/0/WhatsApp/Media/WhatsApp Video"
    override val folderUriKey = "0965RTGHU7634"
    override val videoDatabaseName = "whatsapp_video_cache"
    override val pickerFolderId = "primary:Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/"
}
