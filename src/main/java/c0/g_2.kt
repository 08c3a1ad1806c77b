package c0

typealias g_2 = androidx.emoji2.viewsintegration.EmojiTextViewHelper
