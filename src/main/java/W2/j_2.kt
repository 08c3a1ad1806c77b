package W2

typealias j_2 = androidx.emoji2.viewsintegration.EmojiEditTextHelper
