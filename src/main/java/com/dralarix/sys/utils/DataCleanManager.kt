/*
 * Measures and deletes the app's cached and stored files. Size queries recurse through directories
 * and pass byte totals to getFormatSize. The clean methods each empty one location through
 * deleteFilesByDirectory, which removes only direct children, while clearAllCache uses deleteDir
 * to remove cache trees recursively. External cache is touched only when external storage reports
 * MEDIA_MOUNTED.
 */
package com.dralarix.sys.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 清理缓存管理类
 */
object DataCleanManager {


    /**
     * Returns 0 for null or non-directory input. Otherwise it adds each file's length, and for
     * each subdirectory adds both that directory's own length and the recursive total of its
     * contents.
     */
    fun getDirSize(dir: File?): Long {
        if (dir == null) {
            return 0
        }
        if (!dir.isDirectory) {
            return 0
        }
        var dirSize: Long = 0
        val files = dir.listFiles()
        for (file in files) {
            if (file.isFile) {
                dirSize += file.length()
            } else if (file.isDirectory) {
                dirSize += file.length()
                dirSize += getDirSize(file) // 递归调用继续统计
            }
        }
        return dirSize
    }

    fun cleanInternalCache(context: Context) {
        deleteFilesByDirectory(context.cacheDir)
    }

    fun cleanDatabases(context: Context) {
        deleteFilesByDirectory(File("/data/data/${context.packageName}/databases"))
    }

    fun cleanSharedPreference(context: Context) {
        deleteFilesByDirectory(File("/data/data/${context.packageName}/shared_prefs"))
    }

    fun cleanDatabaseByName(context: Context, dbName: String) {
        context.deleteDatabase(dbName)
    }

    fun cleanFiles(context: Context) {
        deleteFilesByDirectory(context.filesDir)
    }

    fun cleanExternalCache(context: Context) {
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteFilesByDirectory(context.externalCacheDir)
        }
    }

    fun cleanCustomCache(filePath: String) {
        deleteFilesByDirectory(File(filePath))
    }

    /**
     * Runs the fixed cleaners in this order, then empties each extra path given; with no extra
     * paths, only the app's own locations are cleared.
     */
    fun cleanApplicationData(context: Context, vararg filepath: String) {
        cleanInternalCache(context)
        cleanExternalCache(context)
        cleanDatabases(context)
        cleanSharedPreference(context)
        cleanFiles(context)
        for (filePath in filepath) {
            cleanCustomCache(filePath)
        }
    }

    /**
     * Deletes each direct child of the directory. File.delete removes a subdirectory only when it
     * is already empty, so non-empty subdirectories remain. Null, missing or non-directory input
     * does nothing.
     */
    private fun deleteFilesByDirectory(directory: File?) {
        if (directory != null && directory.exists() && directory.isDirectory) {
            for (item in directory.listFiles()) {
                item.delete()
            }
        }
    }


    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        // Adds the internal cache size and, when external storage is mounted, the external cache
        // size, then formats the total; for example, 1536 bytes in total gives "1.50K".
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * Works depth-first: children are deleted before their parent. The first failure stops the
     * walk and returns false, leaving the rest in place. Null input returns false.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            for (child in dir.list()) {
                val success = deleteDir(File(dir, child))
                if (!success) {
                    return false
                }
            }
        }
        // 目录此时为空，可以删除
        return dir?.delete() ?: false
    }

    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            val fileList = file!!.listFiles()
            for (i in fileList.indices) {
                // 如果下面还有文件
                if (fileList[i].isDirectory) {
                    size += getFolderSize(fileList[i])
                } else {
                    size += fileList[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Divides by 1024 once per unit and stops at the first unit whose value is below 1, rounding
     * half-up to two decimals. Byte values are not rounded, so 500 gives "500.0B", while 1048576
     * gives "1.00M".
     */
    fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return size.toString() + "B"
        }

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return (BigDecimal(kiloByte.toString())
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "K")
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return (BigDecimal(megaByte.toString())
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "M")
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return (BigDecimal(gigaByte.toString())
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "G")
        }
        return BigDecimal(teraBytes)
            .setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "T"
    }



}
